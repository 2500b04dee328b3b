package app.ui.observer;

/**
 * Observer told whether a Wi-Fi scan succeeded or failed.
 */
public interface ListChangeListener {
    
    void onScanFailed();
    
    void onScanSucceeded();
}

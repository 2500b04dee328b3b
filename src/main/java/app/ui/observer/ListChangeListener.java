package app.ui.observer;

/**
 * Observer notified when a list's content changes or when the list is cleared.
 */
public interface ListChangeListener {
    
    void onListChanged();
    
    void onListCleared();
}

package app.support.log.util;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    /**
     * Logs the message followed by the object, as one debug line.
     */
    public static void message(String message, Object value) {
        // Plain concatenation, so a null value is logged as "null".
        Log.d("LogUtils", message + value);
    }
}

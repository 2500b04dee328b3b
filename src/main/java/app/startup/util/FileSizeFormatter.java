package app.startup.util;

import java.util.Locale;

/**
 * Formats a byte count as "number unit", for example "300.00 KB".
 */
public final class FileSizeFormatter {
    public static final FileSizeFormatter INSTANCE = new FileSizeFormatter();
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FileSizeFormatter() {
    }

    /**
     * si counts in steps of 1000 instead of 1024; decimals is the number of places after the point.
     */
    public static String formatSize(FileSizeFormatter formatter, long size, boolean si, int decimals) {
        int step = si ? 1000 : 1024;
        double value = size;
        int unit = 0;
        // Stops at TB, so larger sizes stay in TB. For example, 307200 gives 300.00 KB when si is
        // false and 307.20 KB when si is true.
        while (Math.abs(value) >= step && unit < UNITS.length - 1) {
            value /= step;
            unit++;
        }
        // decimals goes straight into the pattern, so a negative value makes the format string
        // invalid and it throws.
        return String.format(Locale.US, "%." + decimals + "f %s", value, UNITS[unit]);
    }
}

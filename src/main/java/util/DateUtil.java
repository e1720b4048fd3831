/*
 * Formats dates, epoch milliseconds and elapsed times, building a new SimpleDateFormat in the
 * default locale on every call so that no instance is shared between threads. formatMillis and
 * formatDuration both end in the same formatting step, but only formatDuration pins the zone.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtil {

    private DateUtil() {
    }

    /** A new SimpleDateFormat for pattern in the default locale. */
    public static SimpleDateFormat getDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static String formatDate(Date date, String pattern) {
        return getDateFormat(pattern).format(date);
    }

    public static String formatMillis(long millis, String pattern) {
        return formatDate(new Date(millis), pattern);
    }

    /** Formats an elapsed time, e.g. 65000 with "mm:ss" gives "01:05". */
    public static String formatDuration(long durationMs, String pattern) {
        SimpleDateFormat format = getDateFormat(pattern);
        // Without UTC, the zone offset would be added to the duration, shifting the hour field
        // and, for half-hour zones, the minute field too.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(durationMs));
    }
}

package com.syvavia.eko.Utils;

import org.joda.time.format.DateTimeFormat;

/** Dates as the app writes them, in this device's time zone. */
public class DateFormatter {

    /** The date and time of the given milliseconds, e.g. "3 Jan 2024 14:05". */
    public static String formatFullDateTime(long millis) {
        return DateTimeFormat.forPattern("d MMM yyyy HH:mm").print(millis);
    }
}

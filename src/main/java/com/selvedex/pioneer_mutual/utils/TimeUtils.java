/*
 * Converts server timestamps to client date strings. Both public methods parse with the server
 * pattern through getConvertedDate and format the result, returning an empty string when parsing
 * fails.
 */
package com.selvedex.pioneer_mutual.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class TimeUtils {

    private static final SimpleDateFormat clientDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());

    /**
     * The pattern has no zone, so times are read in the device's default zone. parse reads only
     * the leading text, so a trailing ".000Z" is ignored.
     */
    private static final SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'H:mm:ss", Locale.US);

    // "2016-01-01T00:00:00.000Z" to "01/01/2016"
    public static String convertDateTimeFromServer(String serverDateTime) {
        Date convertedDate = getConvertedDate(serverDateTime);
        return (convertedDate != null) ? clientDateFormat.format(convertedDate) : "";
    }

    // "2016-01-01T00:00:00.000Z" to the given client pattern
    public static String convertDateTimeFromServer(String serverDateTime, String clientPattern) {
        Date convertedDate = getConvertedDate(serverDateTime);

        return (convertedDate != null) ? new SimpleDateFormat(clientPattern).format(convertedDate) : "";
    }

    /**
     * Logs a parse failure and returns null, which both callers turn into "".
     */
    private static Date getConvertedDate(String date) {
        Date convertedDate = null;

        try {
            convertedDate = serverDateFormat.parse(date);
        } catch (ParseException e) {
            Timber.i("Datetime parse exception: " + e.getMessage());
            e.printStackTrace();
        }

        return convertedDate;
    }
}

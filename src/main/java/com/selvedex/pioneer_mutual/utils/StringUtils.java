/*
 * Static text helpers for title-casing, first words, currency and hex or Base64 encoding of bytes.
 * Others build a name from a string resource or set TextView text only when it is non-empty. The
 * resource-based helpers read through PioneerApplication.get().
 */
package com.selvedex.pioneer_mutual.utils;

import android.text.TextUtils;
import android.util.Base64;
import android.widget.TextView;

import com.selvedex.pioneer_mutual.PioneerApplication;
import com.selvedex.pioneer_mutual.R;

import java.text.NumberFormat;

public final class StringUtils {

    private StringUtils() {
    }

    private final static char[] hexArray = "0123456789ABCDEF".toCharArray();

    /**
     * A character in this set upper-cases the character that follows it.
     */
    private static final String ACTIONABLE_DELIMITERS = " '-/";

    /**
     * Built once at class load with that moment's default locale; toCurrency builds a new one on
     * each call.
     */
    private static final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();

    /**
     * Upper-cases the first character and each one after a delimiter and lower-cases the rest, so
     * "o'neil-SMITH jr" becomes "O'Neil-Smith Jr". Null or empty input comes back unchanged.
     */
    public static String toTitleCase(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }

        StringBuilder builder = new StringBuilder();
        boolean nextTitleCase = true;

        for (char c : str.toCharArray()) {
            if (nextTitleCase) {
                c = Character.toUpperCase(c);
            } else {
                c = Character.toLowerCase(c);
            }

            builder.append(c);

            nextTitleCase = ACTIONABLE_DELIMITERS.indexOf(c) >= 0;
        }

        return builder.toString();
    }

    public static String firstWord(String input) {
        return firstWord(input, null);
    }

    public static String firstWord(String input, String defaultValue) {
        // Splits on single spaces, so " abc" gives an empty first word rather than "abc".
        return TextUtils.isEmpty(input) ? defaultValue : input.split(" ")[0];
    }

    public static String toCurrency(double value) {
        return NumberFormat.getCurrencyInstance().format(value);
    }

    public static String getFullName(Nameable nameable) {
        return PioneerApplication.get().getString(R.string.full_name_format,
                nameable.getFirstName(), nameable.getLastName()).trim();
    }

    /**
     * Masking with 0xFF turns byte -1 into 255, so it becomes "FF" rather than a negative index.
     * count must not exceed bytes.length.
     */
    public static String bytesToHex(byte[] bytes, int count) {
        char[] hexChars = new char[count * 2];
        for (int j = 0; j < count; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static char[] bytesToHexCharArray(byte[] bytes, int count) {
        char[] hexChars = new char[count * 2];
        for (int j = 0; j < count; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return hexChars;
    }

    public static String bytesToBase64(byte[] input) {
        // NO_WRAP keeps the output on one line.
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }

    public static void setIfNotEmpty(TextView textView, String string) {
        if ((textView != null) && (!TextUtils.isEmpty(string))) {
            textView.setText(string);
        }
    }

    /**
     * The string is resolved before the view check, so the resource lookup runs even when textView
     * is null.
     */
    public static void setIfNotEmpty(TextView textView, int stringId) {
        String text = PioneerApplication.get().getString(stringId);
        if ((textView != null) && (!TextUtils.isEmpty(text))) {
            textView.setText(text);
        }
    }

    public static void setIfNotEmpty(TextView textView, int stringId, Object... formatObjects) {
        String text = PioneerApplication.get().getString(stringId, formatObjects);
        if ((textView != null) && (!TextUtils.isEmpty(text))) {
            textView.setText(text);
        }
    }

    public static String formatForCurrency(double value) {
        return currencyFormat.format(value);
    }
}

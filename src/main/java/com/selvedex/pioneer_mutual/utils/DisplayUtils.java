/*
 * Converts density-independent lengths to pixels and reads the screen width, both taken from the
 * context's current display metrics.
 */
package com.selvedex.pioneer_mutual.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen measures for views laid out in code.
 */
public final class DisplayUtils {

    private DisplayUtils() {}

    /**
     * Multiplies by the display density, so 16 dp at density 2.0 gives 32.0 px.
     */
    public static float dpToPixels(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidthInPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

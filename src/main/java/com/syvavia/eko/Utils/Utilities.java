/*
 * Converts dp to screen pixels by the context's display density; at density 2.0, dp(8, context)
 * returns 16f.
 */
package com.syvavia.eko.Utils;

import android.content.Context;
import android.util.TypedValue;

public class Utilities {

    /** Density-independent pixels in the screen's pixels. */
    public static float dp(int dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}

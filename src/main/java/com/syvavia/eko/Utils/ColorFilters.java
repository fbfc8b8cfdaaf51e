package com.syvavia.eko.Utils;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.syvavia.App.Eko;

/**
 * Colour filters that paint a drawable's shape in one colour.
 */
public class ColorFilters {

    public static ColorFilter CustomeColorInt(int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /** The filter of a colour resource of the app. */
    public static ColorFilter Custome(@ColorRes int colorRes) {
        return CustomeColorInt(ContextCompat.getColor(Eko.get(), colorRes));
    }
}

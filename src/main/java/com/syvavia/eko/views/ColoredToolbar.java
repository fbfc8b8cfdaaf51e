/*
 * Tints a toolbar's icons with one color, gray by default. colorizeIcons tints the menu item icons
 * inside any ActionMenuView child, then the overflow and navigation icons. setColor only stores
 * the color, so icons change only on the next colorizeIcons call or setNavigationIcon(int).
 */
package com.syvavia.eko.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;

public class ColoredToolbar extends Toolbar {
    protected int color;

    public ColoredToolbar(Context context) {
        super(context);
        color = ContextCompat.getColor(context, R.color.amityColorNeutralGray2);
    }

    public ColoredToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        color = ContextCompat.getColor(context, R.color.amityColorNeutralGray2);
    }

    public ColoredToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        color = ContextCompat.getColor(context, R.color.amityColorNeutralGray2);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void colorizeIcons() {
        // Menu items live in the ActionMenuView that Toolbar holds as a child, so each child is
        // checked for one.
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView instanceof ActionMenuView) {
                ActionMenuView menuView = (ActionMenuView) childView;
                for (int j = 0; j < menuView.getMenu().size(); j++) {
                    MenuItem item = menuView.getMenu().getItem(j);
                    if (item.getIcon() != null) {
                        // The tint runs later on the menu view's queue and reads color at that
                        // moment, so a setColor made before it runs still applies.
                        menuView.post(() -> {
                            // Wrapping gives a drawable that DrawableCompat can tint on older
                            // platform versions too.
                            Drawable warpedDrawable = DrawableCompat.wrap(item.getIcon());
                            DrawableCompat.setTint(warpedDrawable, color);
                            item.setIcon(warpedDrawable);
                        });
                    }
                }
            }
        }
        colorizeBaseIcons();
    }

    private void colorizeBaseIcons() {
        Drawable drawableOverflow = getOverflowIcon();
        Drawable drawableNavigation = getNavigationIcon();

        if (drawableOverflow != null) {
            drawableOverflow.setColorFilter(ColorFilters.CustomeColorInt(color));
        }

        if (drawableNavigation != null) {
            drawableNavigation.setColorFilter(ColorFilters.CustomeColorInt(color));
        }
    }

    /**
     * Only this int overload recolors; a navigation icon set from a Drawable keeps its colors
     * until colorizeIcons runs.
     */
    @Override
    public void setNavigationIcon(int resId) {
        super.setNavigationIcon(resId);
        colorizeBaseIcons();
    }

    public void disableUnderline() {
        // setBackground exists from API 16; older versions use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(getResources().getDrawable(R.drawable.toolbar_bg_no_underline));
        } else {
            setBackgroundDrawable(getResources().getDrawable(R.drawable.toolbar_bg_no_underline));
        }
    }
}

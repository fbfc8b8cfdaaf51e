/*
 * Checks how the search toolbar colours its icons and sets its background under Robolectric. Each
 * test instance builds a set-up activity, inflates the toolbar from ToolbarSearchBinding and makes
 * it the activity's content. Each test then calls a toolbar method and reads the result back as a
 * colour filter, a recorded tint or the resource the background came from.
 */
package com.syvavia.eko.views

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ToolbarSearchBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ColoredToolbarTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * JUnit makes a new instance per test, so each test gets its own activity and toolbar,
     * attached as the activity's content view.
     */
    private val toolbar = ToolbarSearchBinding.inflate(activity.layoutInflater).toolbar.also { activity.setContentView(it) }

    /** An icon that keeps the tint it is given. */
    private class Icon : ColorDrawable() {
        var tint: ColorStateList? = null
        override fun setTintList(tint: ColorStateList?) {
            this.tint = tint
        }
    }

    @Test
    fun colorizeIconsTintsMenuOverflowAndNavigationIcons() {
        val gray = ContextCompat.getColor(activity, R.color.amityColorNeutralGray2)
        val icon = Icon()
        toolbar.menu.add("Find").setIcon(icon).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        // Only setting the navigation icon already gives it a gray SRC_IN filter, before any
        // setColor call.
        assertEquals(PorterDuffColorFilter(gray, PorterDuff.Mode.SRC_IN), toolbar.navigationIcon!!.colorFilter)

        // setColor stores the colour, and colorizeIcons applies it straight away to the navigation
        // and overflow icons; PorterDuffColorFilter equality compares colour and mode.
        toolbar.setColor(ContextCompat.getColor(activity, R.color.action))
        val blue = PorterDuffColorFilter(ContextCompat.getColor(activity, R.color.action), PorterDuff.Mode.SRC_IN)
        toolbar.colorizeIcons()
        assertEquals(blue, toolbar.navigationIcon!!.colorFilter)
        assertEquals(blue, toolbar.overflowIcon!!.colorFilter)
        // menu icons are tinted on a later pass of the message loop
        assertNull(icon.tint)
        // Running the pending main-looper messages delivers the menu icon's tint, whose default
        // colour is then the action colour.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ContextCompat.getColor(activity, R.color.action), icon.tint!!.defaultColor)
    }

    @Test
    fun disableUnderlineSetsThePlainBackground() {
        toolbar.disableUnderline()
        // The shadow drawable reports which resource it was created from, which identifies the
        // background without comparing pixels.
        assertEquals(R.drawable.toolbar_bg_no_underline, shadowOf(toolbar.background).createdFromResId)
    }
}

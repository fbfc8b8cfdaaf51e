package com.syvavia.eko.views

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.makeramen.roundedimageview.RoundedDrawable
import com.syvavia.App.EkoLinearLayout
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.eko.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EkoViewsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun bitmapOf(drawable: Drawable) = when (drawable) {
        is RoundedDrawable -> drawable.sourceBitmap
        else -> (drawable as BitmapDrawable).bitmap
    }

    @Test
    fun callEventRecyclerViewTakesScrollEnableFromXml() {
        val touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        val fixed = CallEventViewRecyclerView(activity,
            Robolectric.buildAttributeSet().addAttribute(R.attr.scrollEnable, "false").build())
        assertFalse(fixed.onInterceptTouchEvent(touch))
        assertFalse(fixed.onTouchEvent(touch))

        val scrolling = CallEventViewRecyclerView(activity, Robolectric.buildAttributeSet().build())
        assertTrue(scrolling.onInterceptTouchEvent(touch))
        assertTrue(scrolling.onTouchEvent(touch))
    }

    @Test
    fun commendBorderViewShowsThePlaceholderOrLoadsTheImage() {
        val view = CommendBorderView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(48, 48))
        val placeholder = bitmapOf(ContextCompat.getDrawable(activity, R.drawable.placeholder_user)!!)
        view.setImageURI(null)
        assertSame(placeholder, bitmapOf(view.drawable))
        view.setImageURI(Uri.EMPTY)
        assertSame(placeholder, bitmapOf(view.drawable))

        val picture = File.createTempFile("picture", ".png").apply { deleteOnExit() }
        activity.resources.openRawResource(R.drawable.placeholder_group).use { input ->
            picture.outputStream().use { input.copyTo(it) }
        }
        view.setImageURI(Uri.fromFile(picture))
        var tries = 0
        while (bitmapOf(view.drawable) === placeholder) {
            assertTrue("the image did not load", ++tries < 1000)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNotNull(bitmapOf(view.drawable))
    }

    @Test
    fun animatedFabFrameLayoutShowsButIsNeverHiddenBySheet() {
        val fab = AnimatedFabFrameLayout(activity)
        fab.visibility = View.GONE
        fab.show(10f, 20f)
        assertEquals(View.VISIBLE, fab.visibility)
        fab.hide()
        assertEquals(View.VISIBLE, fab.visibility)
    }

    @Test
    fun ekoLinearLayoutReadsTheNetworkConfig() {
        activity.getSharedPreferences(EkoConfig.PREFERENCES, Context.MODE_PRIVATE).edit()
            .putBoolean(EkoFeature.SHARE_OUT.name, true).commit()
        val layout = object : EkoLinearLayout(activity) {
            val shareOut = config.getFeatureConfig(EkoFeature.SHARE_OUT).isEnabled(false)
        }
        assertTrue(layout.shareOut)
    }
}

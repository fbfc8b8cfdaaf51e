/*
 * Checks several custom views inside one Robolectric activity: a recycler view that honours a
 * scrollEnable attribute, an image view that falls back to a placeholder, a floating-button frame,
 * and an EkoLinearLayout subclass that reads feature settings. Each test builds the view, drives
 * it with touch events, image URIs, show and hide calls or stored preferences, and then reads back
 * its state.
 */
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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

    /**
     * Compares bitmaps rather than drawables, because the image view may wrap its source bitmap in
     * a RoundedDrawable; any other drawable is assumed to be a BitmapDrawable.
     */
    private fun bitmapOf(drawable: Drawable) = when (drawable) {
        is RoundedDrawable -> drawable.sourceBitmap
        else -> (drawable as BitmapDrawable).bitmap
    }

    @Test
    fun callEventRecyclerViewTakesScrollEnableFromXml() {
        val touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        // With scrollEnable set to "false", the view refuses the touch in both
        // onInterceptTouchEvent and onTouchEvent.
        val fixed = CallEventViewRecyclerView(activity,
            Robolectric.buildAttributeSet().addAttribute(R.attr.scrollEnable, "false").build())
        assertFalse(fixed.onInterceptTouchEvent(touch))
        assertFalse(fixed.onTouchEvent(touch))

        // by default a tap reaches the row under it and a drag scrolls the list
        val taps = mutableListOf<Int>()
        // Fifty rows of 100 px inside a view 500 px high show five rows and leave 4500 px to
        // scroll.
        val scrolling = CallEventViewRecyclerView(activity, Robolectric.buildAttributeSet().build()).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 50
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(activity).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                    holder.itemView.setOnClickListener { taps += position }
            }
        }
        activity.setContentView(scrolling, ViewGroup.LayoutParams(500, 500))
        // Idling lets the layout pass run, so rows exist as children before they are touched.
        shadowOf(Looper.getMainLooper()).idle()
        fun touchAt(action: Int, y: Float) = scrolling.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
        // y = 150 falls within the second row, which spans 100 to 200 px, so the click listener
        // records position 1.
        touchAt(MotionEvent.ACTION_DOWN, 150f)
        touchAt(MotionEvent.ACTION_UP, 150f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), taps)
        // The drag moves from 400 to 100 px in three 100 px steps; the list then scrolls, so the
        // vertical offset ends above zero.
        touchAt(MotionEvent.ACTION_DOWN, 400f)
        listOf(300f, 200f, 100f).forEach { touchAt(MotionEvent.ACTION_MOVE, it) }
        touchAt(MotionEvent.ACTION_UP, 100f)
        assertTrue(scrolling.computeVerticalScrollOffset() > 0)
    }

    @Test
    fun commendBorderViewShowsThePlaceholderOrLoadsTheImage() {
        val view = CommendBorderView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(48, 48))
        // A null URI and an empty URI both leave the placeholder_user image, checked by bitmap
        // identity.
        val placeholder = bitmapOf(ContextCompat.getDrawable(activity, R.drawable.placeholder_user)!!)
        view.setImageURI(null)
        assertSame(placeholder, bitmapOf(view.drawable))
        view.setImageURI(Uri.EMPTY)
        assertSame(placeholder, bitmapOf(view.drawable))

        // Copies the placeholder_group resource bytes into a temporary PNG, giving a file URI
        // whose image is a different bitmap from the placeholder.
        val picture = File.createTempFile("picture", ".png").apply { deleteOnExit() }
        activity.resources.openRawResource(R.drawable.placeholder_group).use { input ->
            picture.outputStream().use { input.copyTo(it) }
        }
        view.setImageURI(Uri.fromFile(picture))
        // Loading is asynchronous: up to 1000 tries of about 10 ms each run the main looper until
        // the drawable's bitmap stops being the placeholder, and the test fails if it never does.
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
        // show takes the view from GONE to VISIBLE, and a later hide leaves it VISIBLE.
        fab.visibility = View.GONE
        fab.show(10f, 20f)
        assertEquals(View.VISIBLE, fab.visibility)
        fab.hide()
        assertEquals(View.VISIBLE, fab.visibility)
    }

    @Test
    fun ekoLinearLayoutReadsTheNetworkConfig() {
        // commit writes synchronously, so the flag is stored before the layout below reads it.
        activity.getSharedPreferences(EkoConfig.PREFERENCES, Context.MODE_PRIVATE).edit()
            .putBoolean(EkoFeature.SHARE_OUT.name, true).commit()
        // The property initializer runs after EkoLinearLayout's constructor, so config is ready;
        // isEnabled(false) would give false only if nothing were stored.
        val layout = object : EkoLinearLayout(activity) {
            val shareOut = config.getFeatureConfig(EkoFeature.SHARE_OUT).isEnabled(false)
        }
        assertTrue(layout.shareOut)
    }
}

/*
 * Shows MessageActionDialogFragment in a Robolectric activity and reads its rows straight from the
 * dialog's ListView adapter. The tests check that rows follow a fixed order whatever order the
 * builder adds them in, and that share appears only when the SHARE_OUT flag is set in EkoConfig's
 * preferences. They also check that tapping a row emits its Action and removes the fragment, and
 * that the builder counts as empty until an action is added.
 */
package com.syvavia.thread_.dialog

import android.content.Context
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.thread_.dialog.MessageActionDialogFragment.Action
import com.syvavia.util.Colors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MessageActionDialogFragmentTest {

    /**
     * Builds a fresh activity each time, so a dialog from an earlier call is never found.
     */
    private fun show(builder: MessageActionDialogFragment.Builder): Pair<MessageActionDialogFragment, ListView> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = builder.build().show(activity.supportFragmentManager)
        // Idling runs the pending fragment transaction, so the dialog exists before
        // getLatestDialog is called.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        val list = findList(dialog.window!!.decorView)!!
        // A measure spec of 0 is UNSPECIFIED with size 0. Together with the fixed layout, it gives
        // the list child views that performItemClick can act on.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return fragment to list
    }

    /**
     * Depth-first search from the decor view, returning the first ListView found or null.
     */
    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Builds every row fresh through getView with no view to recycle, and returns the CharSequence
     * so spans stay readable.
     */
    private fun rows(list: ListView) = (0 until list.adapter.count).map {
        (list.adapter.getView(it, null, list).findViewById<TextView>(android.R.id.text1)).text
    }

    @Test
    fun showsRowsInFixedOrderAndEmitsTheTappedAction() {
        val (fragment, list) = show(MessageActionDialogFragment.builder()
            .setTitle("Message").addDelete().addShare().addReply().addAcknowledge())

        // share stays hidden while the network's share-out feature is off
        val rows = rows(list)
        // Added as delete, share, reply, acknowledge, but shown as acknowledge, reply, delete,
        // with share left out.
        assertEquals(listOf("Acknowledge", "Reply", "Delete"), rows.map { it.toString() })
        // the acknowledge label is drawn in the action colour
        val span = (rows[0] as Spanned).getSpans(0, rows[0].length, ForegroundColorSpan::class.java).single()
        assertEquals(Colors.action(), span.foregroundColor)

        val emitted = mutableListOf<Action>()
        // Subscribed before the click, so the emitted action is caught.
        fragment.result().subscribe { emitted.add(it) }
        // Position 1 is Reply in the order checked above.
        list.performItemClick(list, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Action.REPLY), emitted)
        // After emitting, the fragment is no longer attached to its activity.
        assertFalse(fragment.isAdded)
    }

    @Test
    fun shareAppearsWhenTheShareOutFeatureIsOn() {
        // The flag is written before the dialog is built, so it is visible when the rows are
        // chosen.
        RuntimeEnvironment.getApplication().getSharedPreferences(EkoConfig.PREFERENCES, Context.MODE_PRIVATE)
            .edit().putBoolean(EkoFeature.SHARE_OUT.name, true).commit()
        val (_, list) = show(MessageActionDialogFragment.builder().addShare().addSave())
        // Save is labelled Download and comes before Share, even though it was added after it.
        assertEquals(listOf("Download", "Share"), rows(list).map { it.toString() })
    }

    @Test
    fun builderIsEmptyUntilAnActionIsAdded() {
        assertTrue(MessageActionDialogFragment.builder().isEmpty)
        assertFalse(MessageActionDialogFragment.builder().addTask().isEmpty)
        // addShare makes the builder non-empty even though, with the flag off, its row would be
        // hidden.
        assertFalse(MessageActionDialogFragment.builder().addShare().isEmpty)
    }
}

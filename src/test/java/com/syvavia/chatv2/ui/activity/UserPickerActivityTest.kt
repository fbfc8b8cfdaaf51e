/*
 * Drives the user picker screen against a test server. It opens the picker with two users already
 * selected, waits until the remaining names have loaded into the list, ticks more check boxes and
 * presses done. It then checks that the screen answers RESULT_OK with the preselected ids first,
 * followed by the newly picked one.
 */
package com.syvavia.chatv2.ui.activity

import android.app.Activity
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.rows
import co.elvivik.publicchat.uikit.signInAmongUsers
import com.syvavia.eko.intent.OpenTaskUserPickerIntent
import com.syvavia.testing.ServerRule
import com.syvavia.testing.waitUntil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // room for every row
class UserPickerActivityTest {

    @get:Rule val rule = ServerRule()

    @Test
    fun doneAnswersWithTheSelectedUserIds() {
        signInAmongUsers(rule.server)
        val intent = OpenTaskUserPickerIntent(RuntimeEnvironment.getApplication(), UserPickerActivity::class.java)
            .setSelectedUserIds(arrayOf("u2", "u4"))
        // setup() takes the activity through create, start and resume, so the directory list
        // exists and begins loading before the wait below.
        val picker = Robolectric.buildActivity(UserPickerActivity::class.java, intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.fragment_directory_recycler_view)
        // the users already selected are left out
        waitUntil { list.rows(R.id.view_holder_user_name).keys == setOf("Ann", "Cid", "Eve", "Fay") }
        // Rows are keyed by the text of their name view, which is why the lookups below use
        // display names rather than user ids.
        val rows = list.rows(R.id.view_holder_user_name)
        // Fay's check box is clicked twice, so it ends up unticked. Only one new id joins the
        // result, as the three-element array asserted below shows.
        listOf("Eve", "Fay", "Fay").forEach { rows.getValue(it).findViewById<CheckBox>(R.id.view_holder_user_check_box).performClick() }

        picker.findViewById<android.view.View>(com.syvavia.eko.R.id.user_picker_done).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The extra keeps the preselected ids in the order they were given, then appends the newly
        // ticked one. A row toggled on and off adds nothing.
        assertArrayEquals(arrayOf("u2", "u4", "u5"), shadowOf(picker).resultIntent.getStringArrayExtra("USER_PICKER_EXTRA_USER_ID"))
    }
}

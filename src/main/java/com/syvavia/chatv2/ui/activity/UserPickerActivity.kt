package com.syvavia.chatv2.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import co.elvivik.publicchat.uikit.presentation.directory.DirectoryFragment
import com.syvavia.eko.R
import com.syvavia.eko.intent.OpenTaskUserPickerIntent

/**
 * The user picker that OpenTaskUserPickerIntent opens; task pickers extend it. It shows the user
 * directory with check boxes, leaving out the users already selected, and done answers with those
 * and the checked ones as USER_PICKER_EXTRA_USER_ID.
 */
open class UserPickerActivity : AppCompatActivity() {

    private val selectedIds = LinkedHashSet<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_picker)
        val selected = OpenTaskUserPickerIntent.getSelectedUserIds(intent) ?: emptyList()
        selectedIds.addAll(selected)
        val directory = DirectoryFragment.Builder().checkable().excludingUserIds(selected).build()
        directory.doOnCheckChanged { user, isChecked ->
            if (isChecked) selectedIds.add(user.userId) else selectedIds.remove(user.userId)
        }
        supportFragmentManager.beginTransaction().replace(R.id.user_picker_content, directory).commit()
        findViewById<Button>(R.id.user_picker_done).setOnClickListener {
            setResult(RESULT_OK, Intent().putExtra("USER_PICKER_EXTRA_USER_ID", selectedIds.toTypedArray()))
            finish()
        }
    }
}

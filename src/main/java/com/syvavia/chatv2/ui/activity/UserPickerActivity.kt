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
 * directory with check boxes, starting from the given selection, and done answers with the
 * selected ids as USER_PICKER_EXTRA_USER_ID.
 */
open class UserPickerActivity : AppCompatActivity() {

    private val selectedIds = LinkedHashSet<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_picker)
        OpenTaskUserPickerIntent.getSelectedUserIds(intent)?.let { selectedIds.addAll(it) }
        val directory = DirectoryFragment.Builder().checkable().build()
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

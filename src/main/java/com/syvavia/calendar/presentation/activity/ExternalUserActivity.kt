/*
 * Returns the typed addresses to the caller as a String array extra.
 */
package com.syvavia.calendar.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import com.syvavia.calendar.R
import com.syvavia.calendar.databinding.ActivityExternalUserBinding

/**
 * Takes email addresses of people outside the app, separated by spaces, commas or semicolons; the
 * keyboard's done answers with those that are addresses.
 */
class ExternalUserActivity : CalendarActivity<ActivityExternalUserBinding>() {

    override fun generateViewBinding(): ActivityExternalUserBinding = ActivityExternalUserBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.activityExternalUserToolbar.setNavigationIcon(R.drawable.ic_menu_back)
        binding.activityExternalUserToolbar.setNavigationOnClickListener { finish() }
        // The action ID and key event are ignored, so any editor action ends the screen; returning
        // true marks the action as consumed.
        binding.activityExternalUserEditText.setOnEditorActionListener { view, _, _ ->
            val addresses = view.text.split(Regex("[\\s,;]+")).filter { Patterns.EMAIL_ADDRESS.matcher(it).matches() }
            setResult(RESULT_OK, Intent().putExtra(EXTRA_EMAIL_ADDRESS, addresses.toTypedArray()))
            finish()
            true
        }
    }

    companion object {
        const val EXTRA_EMAIL_ADDRESS = "EXTRA_EMAIL_ADDRESS"
    }
}

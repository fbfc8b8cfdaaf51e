package co.elvivik.publicchat.uikit.presentation.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Shows the message briefly at the bottom of the screen that holds this view. */
fun View.showSnackBar(message: String) = Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()

package com.syvavia.presentation.profile.contactprofile;

import android.app.Activity;

/**
 * The screen that ShowUserProfileIntent opens.
 */
public class ContactProfileActivity extends Activity {
}

package com.syvavia.form.activity;

import android.app.Activity;

/**
 * The screen that OpenGroupSelectAssigneeIntent opens.
 */
public class GroupSelectAssigneeActivity extends Activity {
}

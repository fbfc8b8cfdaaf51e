package com.syvavia.form.activity;

import android.app.Activity;

/**
 * The screen that OpenGroupHierarchyAssigneeChooserIntent opens.
 */
public class GroupHierarchyAssigneeChooserActivity extends Activity {
}

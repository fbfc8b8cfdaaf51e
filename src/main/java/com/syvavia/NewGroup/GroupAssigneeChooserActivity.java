package com.syvavia.NewGroup;

import android.app.Activity;

/**
 * The screen that OpenGroupAssigneeChooserIntent opens.
 */
public class GroupAssigneeChooserActivity extends Activity {
}

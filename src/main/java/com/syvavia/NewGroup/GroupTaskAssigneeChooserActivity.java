package com.syvavia.NewGroup;

import android.app.Activity;

/**
 * The screen that OpenTaskGroupAssigneeChooserIntent opens.
 */
public class GroupTaskAssigneeChooserActivity extends Activity {
}

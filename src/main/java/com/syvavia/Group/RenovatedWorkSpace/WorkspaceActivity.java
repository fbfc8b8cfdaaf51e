package com.syvavia.Group.RenovatedWorkSpace;

import android.app.Activity;

/**
 * The screen that OpenWorkspaceIntent opens.
 */
public class WorkspaceActivity extends Activity {
}

package com.syvavia.chatv2.ui.activity;

import android.app.Activity;

/**
 * The screen that ChatSettingsIntent opens for a workspace group.
 */
public class LegacyWorkSpaceSettingsActivity extends Activity {
}

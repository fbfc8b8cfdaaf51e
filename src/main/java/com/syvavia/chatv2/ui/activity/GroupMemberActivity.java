package com.syvavia.chatv2.ui.activity;

import android.app.Activity;

/**
 * The screen that GroupMemberIntent opens.
 */
public class GroupMemberActivity extends Activity {
}

package com.syvavia.home;

import android.app.Activity;

/**
 * The screen that OpenArchiveChatIntent opens.
 */
public class ArchivedChatActivity extends Activity {
}

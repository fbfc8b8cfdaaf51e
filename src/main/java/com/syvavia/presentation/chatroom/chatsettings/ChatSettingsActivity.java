package com.syvavia.presentation.chatroom.chatsettings;

import android.app.Activity;

/**
 * The screen that ChatSettingsIntent opens for any other group.
 */
public class ChatSettingsActivity extends Activity {
}

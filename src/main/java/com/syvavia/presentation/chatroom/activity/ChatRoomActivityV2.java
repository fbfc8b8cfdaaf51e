package com.syvavia.presentation.chatroom.activity;

import android.app.Activity;

/**
 * The chat room that OpenThreadIntent opens for a new chat room.
 */
public class ChatRoomActivityV2 extends Activity {
}

package com.syvavia.chatv2.ui.activity;

import android.app.Activity;

/**
 * The new-design screen that AddGroupDetailIntent opens.
 */
public class AddGroupDetailActivityV2 extends Activity {
}

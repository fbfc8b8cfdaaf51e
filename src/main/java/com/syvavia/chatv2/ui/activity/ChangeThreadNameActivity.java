package com.syvavia.chatv2.ui.activity;

import android.app.Activity;

/**
 * The screen that ChangeTopicNameIntent opens.
 */
public class ChangeThreadNameActivity extends Activity {
}

package com.syvavia.eko.Activities;

import android.app.Activity;

/**
 * The screen that OpenVideoViewerIntent opens.
 */
public class VideoViewActivity extends Activity {
}

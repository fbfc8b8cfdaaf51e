package com.syvavia.Thread;

import android.app.Activity;

/**
 * The screen that OpenArchivedThreadIntent opens.
 */
public class ArchivedThreadActivity extends Activity {
}

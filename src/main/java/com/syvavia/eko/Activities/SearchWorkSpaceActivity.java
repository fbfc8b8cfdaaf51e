package com.syvavia.eko.Activities;

import android.app.Activity;

/**
 * The screen that OpenSearchWorkSpaceIntent opens.
 */
public class SearchWorkSpaceActivity extends Activity {
}

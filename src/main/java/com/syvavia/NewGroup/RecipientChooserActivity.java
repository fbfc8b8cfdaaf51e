package com.syvavia.NewGroup;

import android.app.Activity;

/**
 * The screen that OpenRecipientChooserIntent opens.
 */
public class RecipientChooserActivity extends Activity {
}

/*
 * Builds the intent that opens FormInformationActivity with a single form id, which the receiving
 * screen reads back through getFormId. An absent id comes back as null, and the key matches the
 * form id key of the other form intents.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.FormInformationActivity;

public class OpenFormInformationIntent extends EkoIntent {

  private static final String FORM_ID = "com.ekocustom.truevworld.intent.extra..form_id";

  public OpenFormInformationIntent(Context context) {
    super(context, FormInformationActivity.class);
  }

  public OpenFormInformationIntent setFormId(String id) {
    putExtra(FORM_ID, id);
    return this;
  }

  public static String getFormId(Intent intent) {
    return intent.getStringExtra(FORM_ID);
  }
}

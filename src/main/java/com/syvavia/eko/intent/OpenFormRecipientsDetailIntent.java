/*
 * Builds the intent for FormRecipientsDetailActivity with a form id and an integer tier, both read
 * back by static getters on the receiving side. A tier that was never set reads as 0, so an
 * explicit 0 cannot be told apart from a missing value.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.FormRecipientsDetailActivity;

public class OpenFormRecipientsDetailIntent extends EkoIntent {

  private static final String FORM_ID = "com.ekocustom.truevworld.intent.extra..form_id";
  private static final String TIER = "com.ekocustom.truevworld.intent.extra..tier";

  public OpenFormRecipientsDetailIntent(Context context) {
    super(context, FormRecipientsDetailActivity.class);
  }

  public OpenFormRecipientsDetailIntent setFormId(String id) {
    putExtra(FORM_ID, id);
    return this;
  }

  public static String getFormId(Intent intent) {
    return intent.getStringExtra(FORM_ID);
  }

  public static int getTier(Intent intent) {
    return intent.getIntExtra(TIER, 0);
  }

  public OpenFormRecipientsDetailIntent setTier(int tier) {
    putExtra(TIER, tier);
    return this;
  }
}

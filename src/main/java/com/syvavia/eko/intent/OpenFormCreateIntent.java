/*
 * Builds the launch intent for FormCreateActivity and reads its extras back. The sender chains the
 * setters; each stores one value under a private key and returns the same object. The receiving
 * screen calls the static getters on the intent it was started with. Because the keys are private,
 * both sides must go through this class to agree on them.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.FormCreateActivity;

public class OpenFormCreateIntent extends EkoIntent {

  private static final String FORM_TEMPLATE_ID = "com.ekocustom.truevworld.intent.extra..formTemplateId";
  private static final String GROUP_ID = "com.ekocustom.truevworld.intent.extra..groupId";
  private static final String THREAD_ID = "com.ekocustom.truevworld.intent.extra..threadId";
  private static final String FORM_ID = "com.ekocustom.truevworld.intent.extra..formId";
  private static final String DRAFT = "com.ekocustom.truevworld.intent.extra..draft";

  public OpenFormCreateIntent(Context context) {
    super(context, FormCreateActivity.class);
  }

  public OpenFormCreateIntent setFormTemplateId(String formTemplateId) {
    putExtra(FORM_TEMPLATE_ID, formTemplateId);

    return this;
  }

  public static String getFormTemplateId(Intent intent) {
    return intent.getStringExtra(FORM_TEMPLATE_ID);
  }

  public OpenFormCreateIntent setGroupId(String gid) {
    putExtra(GROUP_ID, gid);

    return this;
  }

  public static String getGroupId(Intent intent) {
    return intent.getStringExtra(GROUP_ID);
  }

  public OpenFormCreateIntent setThreadId(String threadId) {
    putExtra(THREAD_ID, threadId);

    return this;
  }

  public static String getThreadId(Intent intent) {
    return intent.getStringExtra(THREAD_ID);
  }

  public OpenFormCreateIntent setFormId(String formId) {
    putExtra(FORM_ID, formId);

    return this;
  }

  public static String getFormId(Intent intent) {
    return intent.getStringExtra(FORM_ID);
  }

  public OpenFormCreateIntent setDraft(boolean draft) {
    putExtra(DRAFT, draft);

    return this;
  }

  /**
   * Returns a boxed Boolean that is never null, because getBooleanExtra yields a primitive that is
   * then boxed; an absent extra reads as false. The key string is the same as the draft key in
   * OpenFormPreviewIntent, so a flag set through either class is read by the other's getter.
   */
  public static Boolean isDraft(Intent intent) {
    return intent.getBooleanExtra(DRAFT, false);
  }


}

/*
 * Carries a form id, action id, option value, option index, label and type to FormDenyActivity.
 * Setters chain on the same intent, and static getters recover each value on the receiving side.
 * An absent string extra reads as null, while an absent index reads as -1.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.FormDenyActivity;

public class OpenFormDenyIntent extends EkoIntent {

  /**
   * Same key string as the form id key in OpenFormInformationIntent, OpenFormPreviewIntent and
   * OpenFormRecipientsDetailIntent, so a value stored here is readable through their getFormId as
   * well.
   */
  private static final String FORM_ID = "com.ekocustom.truevworld.intent.extra..form_id";
  private static final String FORM_ACTION_ID = "com.ekocustom.truevworld.intent.extra..form_action_id";
  private static final String FORM_VALUE = "com.ekocustom.truevworld.intent.extra..form_value";
  private static final String FORM_INDEX = "com.ekocustom.truevworld.intent.extra..form_index";
  private static final String FORM_LABEL = "com.ekocustom.truevworld.intent.extra..form_label";
  private static final String FORM_TYPE = "com.ekocustom.truevworld.intent.extra..form_type";

  public OpenFormDenyIntent(Context context) {
    super(context, FormDenyActivity.class);
  }

  public OpenFormDenyIntent setFormId(String id) {
    putExtra(FORM_ID, id);
    return this;
  }

  public static String getFormId(Intent intent) {
    return intent.getStringExtra(FORM_ID);
  }

  public OpenFormDenyIntent setFormActionId(String actionId) {
    putExtra(FORM_ACTION_ID, actionId);
    return this;
  }

  public static String getFormActionId(Intent intent) {
    return intent.getStringExtra(FORM_ACTION_ID);
  }

  public OpenFormDenyIntent setValue(String value) {
    putExtra(FORM_VALUE, value);
    return this;
  }

  public OpenFormDenyIntent setIndexOption(int index) {
    putExtra(FORM_INDEX, index);
    return this;
  }

  public static String getValue(Intent intent) {
    return intent.getStringExtra(FORM_VALUE);
  }

  public OpenFormDenyIntent setLabel(String label) {
    putExtra(FORM_LABEL, label);
    return this;
  }

  public static String getLabel(Intent intent) {
    return intent.getStringExtra(FORM_LABEL);
  }

  /**
   * Overrides the inherited setType without calling it. The string is therefore kept only as an
   * extra under FORM_TYPE, and must be read back with the static getType below rather than through
   * the intent's own type.
   */
  @Override
  public OpenFormDenyIntent setType(String type) {
    putExtra(FORM_TYPE, type);
    return this;
  }

  public static String getType(Intent intent) {
    return intent.getStringExtra(FORM_TYPE);
  }

  /**
   * -1 is what comes back when no index was put, so callers must check for it before using the
   * result as a list position.
   */
  public static int getIndexOption(Intent intent) {
    return intent.getIntExtra(FORM_INDEX, -1);
  }

}

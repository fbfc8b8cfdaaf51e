/*
 * Gathers what FormPreviewActivity needs into one intent: ids, response tier, subject, due date,
 * name, two flags, a field template model and a JSON selection. Setters chain on the same object,
 * and the static getters unpack the received intent. Values that are not plain extras are
 * converted on the way in and back on the way out: the model through Parceler's wrap and unwrap,
 * the JSON array as its text. Absent extras fall back to null, 0, false or an empty array,
 * depending on type.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.FormPreviewActivity;
import com.syvavia.form.model.FormFieldTemplateModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.parceler.Parcels;

import timber.log.Timber;

public class OpenFormPreviewIntent extends EkoIntent {

  private static final String TEMPLATE_ID = "com.ekocustom.truevworld.intent.extra..template_id";
  private static final String FORM_ID = "com.ekocustom.truevworld.intent.extra..form_id";
  private static final String GROUP_ID = "com.ekocustom.truevworld.intent.extra..group_id";
  private static final String THREAD_ID = "com.ekocustom.truevworld.intent.extra..thread_id";
  private static final String RESPONSE_TIER = "com.ekocustom.truevworld.intent.extra..response_tier";
  private static final String SUBJECT = "com.ekocustom.truevworld.intent.extra..subject";
  private static final String DUE_DATE = "com.ekocustom.truevworld.intent.extra..due_date";
  private static final String DATA = "com.ekocustom.truevworld.intent.extra..data";
  private static final String NAME = "com.ekocustom.truevworld.intent.extra..name";
  private static final String SELECT_ALL = "com.ekocustom.truevworld.intent.extra..select_all";
  private static final String IS_DRAFT = "com.ekocustom.truevworld.intent.extra..draft";
  private static final String IS_SELECT_ALL = "com.ekocustom.truevworld.intent.extra..is_select_all";

  public OpenFormPreviewIntent(Context context) {
    super(context, FormPreviewActivity.class);
  }

  public OpenFormPreviewIntent setResponseTier(String arrayId) {
    putExtra(RESPONSE_TIER, arrayId);
    return this;
  }

  public static String getResponseTier(Intent intent) {
    return intent.getStringExtra(RESPONSE_TIER);
  }

  public OpenFormPreviewIntent setTemplateId(String id) {
    putExtra(TEMPLATE_ID, id);
    return this;
  }

  public static String getTemplateId(Intent intent) {
    return intent.getStringExtra(TEMPLATE_ID);
  }

  /**
   * The model is wrapped explicitly typed as FormFieldTemplateModel. getData unwraps whatever
   * Parcelable sits under the same key, so the two must stay paired on DATA.
   */
  public OpenFormPreviewIntent setData(FormFieldTemplateModel data) {
    putExtra(DATA, Parcels.wrap(FormFieldTemplateModel.class, data));
    return this;
  }

  public static FormFieldTemplateModel getData(Intent intent) {
    return Parcels.unwrap(intent.getParcelableExtra(DATA));
  }

  /**
   * The due date travels as a long. getDueDate returns 0 when it was never set, so a stored 0
   * cannot be told apart from a missing date.
   */
  public OpenFormPreviewIntent setDueDate(long dueDate) {
    putExtra(DUE_DATE, dueDate);
    return this;
  }

  public static long getDueDate(Intent intent) {
    return intent.getLongExtra(DUE_DATE, 0);
  }

  public OpenFormPreviewIntent setSubject(String subject) {
    putExtra(SUBJECT, subject);
    return this;
  }

  public static String getSubject(Intent intent) {
    return intent.getStringExtra(SUBJECT);
  }

  public OpenFormPreviewIntent setGroupId(String groupId) {
    putExtra(GROUP_ID, groupId);
    return this;
  }

  public static String getGroupId(Intent intent) {
    return intent.getStringExtra(GROUP_ID);
  }

  public OpenFormPreviewIntent setThreadId(String threadId) {
    putExtra(THREAD_ID, threadId);
    return this;
  }

  public static String getThreadId(Intent intent) {
    return intent.getStringExtra(THREAD_ID);
  }

  public OpenFormPreviewIntent setFormName(String name) {
    putExtra(NAME, name);
    return this;
  }

  public static String getFormName(Intent intent) {
    return intent.getStringExtra(NAME);
  }

  /**
   * Stores the array as its JSON text; passing null throws NullPointerException at the toString
   * call.
   */
  public OpenFormPreviewIntent setSelectAll(JSONArray selectAll) {
    putExtra(SELECT_ALL, selectAll.toString());
    return this;
  }

  /**
   * Never returns null. A missing extra gives an empty array, and text that fails to parse is
   * logged and also gives an empty array. For example, stored text ["a","b"] comes back as a
   * two-element array, while stored text that is not JSON yields an empty one.
   */
  public static JSONArray getSelectAll(Intent intent) {
    String selectAll = intent.getStringExtra(SELECT_ALL);
    JSONArray array;
    try {
      array = selectAll == null ? new JSONArray() : new JSONArray(selectAll);
    } catch (JSONException exception) {
      Timber.e(exception);
      array = new JSONArray();
    }
    return array;
  }

  /**
   * A plain boolean kept under its own key, separate from the SELECT_ALL array; it reads as false
   * when absent.
   */
  public OpenFormPreviewIntent setIsSelectAll(boolean selectAll) {
    putExtra(IS_SELECT_ALL, selectAll);
    return this;
  }

  public static boolean getIsSelectAll(Intent intent) {
    return intent.getBooleanExtra(IS_SELECT_ALL, false);
  }


  public OpenFormPreviewIntent setFormId(String id) {
    putExtra(FORM_ID, id);
    return this;
  }

  public static String getFormId(Intent intent) {
    return intent.getStringExtra(FORM_ID);
  }

  public OpenFormPreviewIntent setDraft(boolean draft) {
    putExtra(IS_DRAFT, draft);
    return this;
  }

  public static boolean getIsDraft(Intent intent) {
    return intent.getBooleanExtra(IS_DRAFT, false);
  }
}

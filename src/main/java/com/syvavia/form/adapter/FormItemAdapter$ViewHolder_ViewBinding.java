/*
 * Fills the ten view fields of a FormItemAdapter.ViewHolder from one inflated row, and clears them
 * again. The constructor looks up each id under the source view and casts it to the field's type;
 * ButterKnife's findRequiredViewAsType throws if a required view is absent, naming the field in
 * its message. After construction, unbind may run once: it drops the target reference, then nulls
 * every field.
 */
package com.syvavia.form.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class FormItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  private FormItemAdapter.ViewHolder target;

  public FormItemAdapter$ViewHolder_ViewBinding(FormItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.formName = Utils.findRequiredViewAsType(source, R.id.form_name, "field 'formName'", TextView.class);
    target.statusBG = Utils.findRequiredViewAsType(source, R.id.status_bg, "field 'statusBG'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
    target.formCreator = Utils.findRequiredViewAsType(source, R.id.creator_receiver, "field 'formCreator'", TextView.class);
    target.respondedCount = Utils.findRequiredViewAsType(source, R.id.responded_count, "field 'respondedCount'", TextView.class);
    target.dueDateContainer = Utils.findRequiredViewAsType(source, R.id.due_date_container, "field 'dueDateContainer'", LinearLayout.class);
    target.icCalendar = Utils.findRequiredViewAsType(source, R.id.ic_calendar, "field 'icCalendar'", ImageView.class);
    target.txtDueDate = Utils.findRequiredViewAsType(source, R.id.txt_due_date, "field 'txtDueDate'", TextView.class);
    target.awaitingYourActionContainer = Utils.findRequiredViewAsType(source, R.id.awaiting_your_action_container, "field 'awaitingYourActionContainer'", LinearLayout.class);
    target.formItem = Utils.findRequiredViewAsType(source, R.id.form_item, "field 'formItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FormItemAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // holder.
    this.target = null;

    target.formName = null;
    target.statusBG = null;
    target.status = null;
    target.formCreator = null;
    target.respondedCount = null;
    target.dueDateContainer = null;
    target.icCalendar = null;
    target.txtDueDate = null;
    target.awaitingYourActionContainer = null;
    target.formItem = null;
  }
}

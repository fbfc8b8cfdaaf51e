package com.syvavia.form.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A form field template, as the form preview receives it. It is Parcelable itself, so Parcels.wrap and
 * unwrap carry it without a generated Parceler class.
 */
public class FormFieldTemplateModel implements Parcelable {

  public static final Creator<FormFieldTemplateModel> CREATOR = new Creator<FormFieldTemplateModel>() {
    @Override public FormFieldTemplateModel createFromParcel(Parcel in) {
      return new FormFieldTemplateModel();
    }

    @Override public FormFieldTemplateModel[] newArray(int size) {
      return new FormFieldTemplateModel[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
  }
}

package com.syvavia.form.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user picked in the form hierarchy chooser. It is Parcelable itself, so Parcels.wrap and
 * unwrap carry it without a generated Parceler class.
 */
public class FormUserModel implements Parcelable {

  public static final Creator<FormUserModel> CREATOR = new Creator<FormUserModel>() {
    @Override public FormUserModel createFromParcel(Parcel in) {
      return new FormUserModel();
    }

    @Override public FormUserModel[] newArray(int size) {
      return new FormUserModel[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
  }
}

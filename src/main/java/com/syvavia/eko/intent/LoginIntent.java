package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.login.LoginActivity;

/**
 * Opens the login screen, for example after logout.
 */
public class LoginIntent extends EkoIntent {

  public LoginIntent(Context packageContext) {
    super(packageContext, LoginActivity.class);
  }

  /**
   * Drops the screens of the task the login screen starts in.
   */
  public LoginIntent clearTask() {
    addFlags(FLAG_ACTIVITY_CLEAR_TASK);
    return this;
  }

  /**
   * Needed when starting from a non-Activity context such as the Application.
   */
  public LoginIntent newTask() {
    addFlags(FLAG_ACTIVITY_NEW_TASK);
    return this;
  }
}

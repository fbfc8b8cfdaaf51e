package com.syvavia.common.intent;

import android.content.Context;
import android.content.Intent;

/**
 * The intent for an in-app web view. It names no screen; each subclass sets its own with setClass.
 */
public class OpenSecureWebView extends Intent {

  protected OpenSecureWebView(Context packageContext) {
    super();
  }
}

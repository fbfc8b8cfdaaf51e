/*
 * Base Intent type for the app. It fixes the prefixes for action and extra keys, and limits
 * construction to subclasses.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

public class EkoIntent extends Intent {

  public static final String ACTION = "com.ekocustom.truevworld.intent.action.";
  /**
   * Subclasses build extra keys by appending to this prefix.
   */
  public static final String EXTRA = "com.ekocustom.truevworld.intent.extra.";

  protected EkoIntent(String action) {
    super(action);
  }

  protected EkoIntent(Context packageContext, Class<?> cls) {
    super(packageContext, cls);
  }

}

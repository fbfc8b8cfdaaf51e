/*
 * Base for group intents: setGroupId stores a group id under a fixed key, and getGroupId reads it
 * back, giving null when unset.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

public abstract class BaseGroupIntent extends EkoIntent {

  public BaseGroupIntent(Context packageContext, Class<?> cls) {
    super(packageContext, cls);
  }

  public BaseGroupIntent setGroupId(String groupId) {
    putExtra("com.syvavia.eko.GROUP_ID", groupId);
    return this;
  }

  public static String getGroupId(Intent intent) {
    return intent.getStringExtra("com.syvavia.eko.GROUP_ID");
  }

}

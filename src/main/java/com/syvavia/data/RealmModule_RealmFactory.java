/*
 * Returns the Realm a RealmModule provides, failing with NullPointerException instead of returning
 * null.
 */
package com.syvavia.data;

import io.realm.Realm;

import dagger.internal.Preconditions;

public final class RealmModule_RealmFactory {
  public static Realm realm(RealmModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.realm());
  }
}

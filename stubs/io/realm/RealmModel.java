/* Stand-in for Realm (io.realm): its native core cannot load on the JVM. A model class stored in a Realm. */
package io.realm;

public interface RealmModel {
}

/* Stand-in for Realm (io.realm): its native core cannot load on the JVM. The base of the model classes. */
package io.realm;

public abstract class RealmObject implements RealmModel {
}

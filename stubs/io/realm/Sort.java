/* Stand-in for Realm (io.realm): its native core cannot load on the JVM. A sort order. */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}

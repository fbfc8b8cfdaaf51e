/* Stand-in for Realm (io.realm): its native core cannot load on the JVM. A list of linked objects. */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}

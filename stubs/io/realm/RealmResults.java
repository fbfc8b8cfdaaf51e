/* Stand-in for Realm (io.realm): its native core cannot load on the JVM. The objects a query found. */
package io.realm;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {
    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query, Collection<E> found) {
        super(found);
        this.query = query;
    }

    /** These results, then the query's new results after each transaction on their Realm. */
    public Flowable<RealmResults<E>> asFlowable() {
        return query.realm.changes().startWith(this).map(change -> change == this ? this : query.findAll());
    }
}

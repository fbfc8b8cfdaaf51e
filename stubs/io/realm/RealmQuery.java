/*
 * Stand-in for Realm (io.realm): its native core cannot load on the JVM. Filters and sorts the
 * stored objects of one class; like Realm's, the query runs when its results are asked for.
 */
package io.realm;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    final Realm realm;
    private final Class<E> clazz;
    private Predicate<E> filter = object -> true;
    private Comparator<E> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return matching(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return matching(fieldName, value);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        filter = filter.and(object -> Arrays.asList(values).contains(Realm.fieldValue(object, fieldName)));
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> comparator = Comparator.comparing(object -> (Comparable) Realm.fieldValue(object, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.ASCENDING ? comparator : comparator.reversed();
        return this;
    }

    public E findFirst() {
        List<E> objects = findAll();
        return objects.isEmpty() ? null : objects.get(0);
    }

    /**
     * Gives a snapshot fixed when made, whereas Realm's results on a looper thread update
     * themselves after each commit.
     */
    public RealmResults<E> findAll() {
        List<E> objects = realm.objects(clazz);
        objects.removeIf(filter.negate());
        if (order != null) objects.sort(order);
        return new RealmResults<>(this, objects);
    }

    private RealmQuery<E> matching(String fieldName, Object value) {
        filter = filter.and(object -> Objects.equals(Realm.fieldValue(object, fieldName), value));
        return this;
    }
}

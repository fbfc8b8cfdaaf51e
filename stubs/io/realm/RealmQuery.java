/* Stand-in for Realm (io.realm): its native core cannot load on the JVM. Filters and sorts the stored objects of one class. */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final List<E> objects;

    RealmQuery(List<E> objects) {
        this.objects = objects;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return matching(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return matching(fieldName, value);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        objects.removeIf(object -> !Arrays.asList(values).contains(Realm.fieldValue(object, fieldName)));
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> comparator = Comparator.comparing(object -> (Comparable) Realm.fieldValue(object, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        objects.sort(sortOrder == Sort.ASCENDING ? comparator : comparator.reversed());
        return this;
    }

    public E findFirst() {
        return objects.isEmpty() ? null : objects.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(new ArrayList<>(objects));
    }

    private RealmQuery<E> matching(String fieldName, Object value) {
        objects.removeIf(object -> !Objects.equals(Realm.fieldValue(object, fieldName), value));
        return this;
    }
}

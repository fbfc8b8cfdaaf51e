/*
 * Stand-in for Realm (io.realm): its native core cannot load on the JVM. An in-memory store per
 * configuration name, holding the model objects themselves (keyed by their @PrimaryKey field);
 * linked objects are stored with the object that links them.
 */
package io.realm;

import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm implements java.io.Closeable {
    private static final Map<String, Map<Class<?>, Map<Object, RealmModel>>> STORES = new HashMap<>();
    private static final Map<Object, FlowableProcessor<Object>> CHANGES = new IdentityHashMap<>();
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        java.lang.Thread thread = new java.lang.Thread(r, "realm-async");
        thread.setDaemon(true);
        return thread;
    });

    private static final com.google.gson.Gson GSON = new com.google.gson.Gson();

    private final Map<Class<?>, Map<Object, RealmModel>> store;

    private Realm(Map<Class<?>, Map<Object, RealmModel>> store) {
        this.store = store;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (STORES) {
            return new Realm(STORES.computeIfAbsent(configuration.name, name -> new HashMap<>()));
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    <E> List<E> objects(Class<E> clazz) {
        synchronized (store) {
            List<E> all = new ArrayList<>();
            for (RealmModel model : store.getOrDefault(clazz, new HashMap<>()).values()) {
                all.add(clazz.cast(model));
            }
            return all;
        }
    }

    /** Signals each transaction committed on this Realm's store. */
    FlowableProcessor<Object> changes() {
        synchronized (CHANGES) {
            return CHANGES.computeIfAbsent(store, s -> PublishProcessor.create().toSerialized());
        }
    }

    public void executeTransaction(Transaction transaction) {
        // Unlike Realm, which cancels the transaction and rethrows when the body throws, this stub
        // keeps whatever the body changed before the exception.
        synchronized (store) {
            transaction.execute(this);
        }
        changes().onNext(store);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        ASYNC.execute(() -> {
            try {
                executeTransaction(transaction);
            } catch (RuntimeException e) {
                onError.onError(e);
            }
        });
    }

    /**
     * Stores the given object itself with no write-transaction check, where Realm copies it into
     * the store and throws IllegalStateException outside a transaction.
     */
    public void insertOrUpdate(RealmModel object) {
        synchronized (store) {
            try {
                for (Class<?> c = object.getClass(); c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        field.setAccessible(true);
                        Object value = field.get(object);
                        if (value instanceof RealmModel) {
                            insertOrUpdate((RealmModel) value);
                        } else if (value instanceof RealmList) {
                            for (Object item : (RealmList<?>) value) {
                                if (item instanceof RealmModel) insertOrUpdate((RealmModel) item);
                            }
                        }
                    }
                }
                store.computeIfAbsent(object.getClass(), c -> new LinkedHashMap<>()).put(primaryKey(object), object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, String json) {
        E object = GSON.fromJson(json, clazz);
        insertOrUpdate(object);
        return object;
    }

    /**
     * Clears with no transaction check and signals no change, unlike Realm.
     */
    public void deleteAll() {
        synchronized (store) {
            store.clear();
        }
    }

    @Override
    public void close() {
    }

    private static Object primaryKey(RealmModel object) throws IllegalAccessException {
        for (Class<?> c = object.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field.get(object);
                }
            }
        }
        return object;
    }

    static Object fieldValue(Object object, String name) {
        for (Class<?> c = object.getClass(); c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("no field " + name + " in " + object.getClass().getName());
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnError {
            void onError(Throwable error);
        }
    }
}

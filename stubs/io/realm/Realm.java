/**
 * Stand-in for the object database Realm (whose native engine does not load on the JVM): one
 * in-memory store per process, holding the app's objects by class. copyToRealmOrUpdate() stores
 * an object, replacing the one with the same @PrimaryKey value; where() queries by field;
 * delete() and the results' delete methods remove objects. Stored objects are the app's own
 * instances (no copies). Nothing is written to disk, so the store starts empty at each launch.
 * Transactions only mark a region; every change applies at once.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    /** A unit of work run by executeTransaction(). */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Realm DEFAULT = new Realm();

    private final Map<Class<?>, List<Object>> store = new LinkedHashMap<>();

    private Realm() {
    }

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    private boolean inTransaction;

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** Ends the region; the changes made in it have applied already and stay. */
    public void cancelTransaction() {
        inTransaction = false;
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            transaction.execute(this);
        }
    }

    public void close() {
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (store) {
            List<Object> objects = store.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
            Field key = primaryKey(object.getClass());
            if (key != null) {
                Object keyValue = fieldValue(object, key.getName());
                for (int i = 0; i < objects.size(); i++) {
                    if (java.util.Objects.equals(fieldValue(objects.get(i), key.getName()), keyValue)) {
                        objects.set(i, object);
                        return object;
                    }
                }
            }
            if (!objects.contains(object)) {
                objects.add(object);
            }
            return object;
        }
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (store) {
            store.remove(clazz);
        }
    }

    @SuppressWarnings("unchecked")
    <E> List<E> objectsOf(Class<E> clazz) {
        synchronized (store) {
            List<Object> objects = store.get(clazz);
            return objects == null ? new ArrayList<>() : (List<E>) new ArrayList<>(objects);
        }
    }

    void remove(Object object) {
        synchronized (store) {
            List<Object> objects = store.get(object.getClass());
            if (objects != null) {
                objects.remove(object);
            }
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    static Object fieldValue(Object object, String name) {
        Field f = RealmQuery.field(object.getClass(), name);
        if (f == null) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "'");
        }
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

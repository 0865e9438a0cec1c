/**
 * Stand-in for the object database's RealmQuery: filters the stored objects of one class by field
 * equality (field values are read by name), optionally sorted by a field.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Object[]> conditions = new ArrayList<>();
    private String sortField;
    private Sort sortOrder = Sort.ASCENDING;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * A wrong field name is caught only when find() reads it from a stored object, so with none
     * stored the query just comes back empty; the library throws IllegalArgumentException here.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.add(new Object[]{fieldName, value});
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        conditions.add(new Object[]{fieldName, value});
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        conditions.add(new Object[]{fieldName, value});
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        conditions.add(new Object[]{fieldName, value});
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * A snapshot: later stores and deletes don't show in it, unlike the library's live,
     * auto-updating results.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, find());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<E> find() {
        List<E> found = new ArrayList<>();
        for (E object : realm.objectsOf(clazz)) {
            boolean match = true;
            for (Object[] condition : conditions) {
                if (!same(Realm.fieldValue(object, (String) condition[0]), condition[1])) {
                    match = false;
                    break;
                }
            }
            if (match) {
                found.add(object);
            }
        }
        if (sortField != null) {
            Comparator<E> comparator = (a, b) -> {
                Comparable x = (Comparable) Realm.fieldValue(a, sortField);
                Comparable y = (Comparable) Realm.fieldValue(b, sortField);
                if (x == null || y == null) {
                    return x == null ? (y == null ? 0 : -1) : 1;
                }
                return x.compareTo(y);
            };
            found.sort(sortOrder == Sort.ASCENDING ? comparator : comparator.reversed());
        }
        return found;
    }

    private static boolean same(Object fieldValue, Object value) {
        if (fieldValue instanceof Number && value instanceof Number) {
            if (fieldValue instanceof Double || fieldValue instanceof Float || value instanceof Double || value instanceof Float) {
                return ((Number) fieldValue).doubleValue() == ((Number) value).doubleValue();
            }
            return ((Number) fieldValue).longValue() == ((Number) value).longValue();
        }
        return Objects.equals(fieldValue, value);
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }
}

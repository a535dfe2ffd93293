// Stands in for Realm for Android's io.realm.Realm: one in-memory store per process, shared by all
// instances; a write transaction can be cancelled, which restores the stored objects and their
// field values as they were when it began.
package io.realm;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    private static final Map<Class<?>, List<RealmObject>> TABLES = new HashMap<>();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static Map<Class<?>, List<RealmObject>> savedTables;
    private static Map<RealmObject, Object[]> savedFields;

    /**
     * A new instance on every call, with no Realm.init needed, unlike Realm, which caches a
     * reference-counted instance per thread.
     */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    /**
     * The reentrant lock lets a thread begin again, replacing the snapshot, where Realm throws
     * IllegalStateException on nested transactions.
     */
    public void beginTransaction() {
        WRITE_LOCK.lock();
        synchronized (TABLES) {
            savedTables = new HashMap<>();
            savedFields = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : TABLES.entrySet()) {
                savedTables.put(table.getKey(), new ArrayList<>(table.getValue()));
                for (RealmObject object : table.getValue()) {
                    List<Field> fields = fields(object.getClass());
                    Object[] values = new Object[fields.size() * 2];
                    for (int i = 0; i < fields.size(); i++) {
                        values[2 * i] = get(fields.get(i), object);
                        if (values[2 * i] instanceof RealmList) {
                            values[2 * i + 1] = new ArrayList<>((RealmList<?>) values[2 * i]);
                        }
                    }
                    savedFields.put(object, values);
                }
            }
        }
    }

    public void commitTransaction() {
        endTransaction();
    }

    @SuppressWarnings("unchecked")
    public void cancelTransaction() {
        checkInTransaction();
        synchronized (TABLES) {
            TABLES.clear();
            TABLES.putAll(savedTables);
            for (Map.Entry<RealmObject, Object[]> saved : savedFields.entrySet()) {
                List<Field> fields = fields(saved.getKey().getClass());
                Object[] values = saved.getValue();
                for (int i = 0; i < fields.size(); i++) {
                    set(fields.get(i), saved.getKey(), values[2 * i]);
                    if (values[2 * i] instanceof RealmList) {
                        ((RealmList<RealmObject>) values[2 * i]).restore((List<RealmObject>) values[2 * i + 1]);
                    }
                }
            }
        }
        endTransaction();
    }

    /**
     * Stores and returns the object itself, unlike Realm, which leaves the argument unmanaged and
     * returns a managed copy.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        manage(object);
        return object;
    }

    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        List<E> copied = new ArrayList<>();
        for (E object : objects) {
            copied.add(copyToRealm(object));
        }
        return copied;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        where(clazz).findAll().deleteAllFromRealm();
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        synchronized (TABLES) {
            List<RealmObject> table = TABLES.get(clazz);
            return new RealmQuery<>(table == null ? new ArrayList<E>() : (List<E>) table);
        }
    }

    /**
     * Does nothing, unlike Realm's close, which releases the instance so later use throws.
     */
    @Override
    public void close() {
    }

    private void checkInTransaction() {
        if (!WRITE_LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("Not in a write transaction.");
        }
    }

    private void endTransaction() {
        checkInTransaction();
        savedTables = null;
        savedFields = null;
        WRITE_LOCK.unlock();
    }

    /** Stores the object, the objects it links to, and gives it an empty list for each unset list field. */
    @SuppressWarnings("unchecked")
    static void manage(RealmObject object) {
        synchronized (TABLES) {
            List<RealmObject> table = TABLES.get(object.getClass());
            if (table == null) {
                table = new ArrayList<>();
                TABLES.put(object.getClass(), table);
            }
            // An object stored already is kept once, where Realm stores two objects when one
            // unmanaged object without a primary key is copied twice.
            for (RealmObject stored : table) {
                if (stored == object) {
                    return;
                }
            }
            table.add(object);
        }
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (RealmList.class.isAssignableFrom(field.getType())) {
                RealmList<RealmObject> list = (RealmList<RealmObject>) value;
                if (list == null) {
                    list = new RealmList<>();
                    set(field, object, list);
                }
                list.managed = true;
                for (RealmObject element : list) {
                    manage(element);
                }
            } else if (value instanceof RealmObject) {
                manage((RealmObject) value);
            }
        }
    }

    /** Deletes the object and unlinks it from every stored list. */
    static void remove(RealmObject object) {
        synchronized (TABLES) {
            List<RealmObject> table = TABLES.get(object.getClass());
            if (table != null) {
                table.removeIf(stored -> stored == object);
            }
            // Only list links go; single-object fields still point to the deleted object, where
            // Realm nulls such links.
            for (List<RealmObject> each : TABLES.values()) {
                for (RealmObject stored : each) {
                    for (Field field : fields(stored.getClass())) {
                        Object value = get(field, stored);
                        if (value instanceof RealmList) {
                            ((RealmList<?>) value).removeIf(element -> element == object);
                        }
                    }
                }
            }
        }
    }

    static Object read(Object object, String fieldName) {
        for (Field field : fields(object.getClass())) {
            if (field.getName().equals(fieldName)) {
                return get(field, object);
            }
        }
        throw new IllegalArgumentException("Invalid field name: " + fieldName);
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

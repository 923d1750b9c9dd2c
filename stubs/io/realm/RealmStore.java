// In-memory stand-in for Realm Java (io.realm), used because Realm's native library only loads
// on Android.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The data of one realm file: a table of stored objects per model class, in insertion order.
 * Model fields are read and written reflectively (instance fields declared below RealmObject,
 * except static and transient ones).
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private long schemaVersion;
    /** The configuration the file is open with while any Realm on it is open, and how many are. */
    private RealmConfiguration openConfiguration;
    private int openCount;

    private RealmStore(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /** Returns the store of the configuration's file, creating or migrating it as needed. */
    static synchronized RealmStore open(RealmConfiguration config) {
        String path = config.path();
        RealmStore store = STORES.get(path);
        if (store != null && store.openCount > 0 && !config.equals(store.openConfiguration)) {
            throw new IllegalArgumentException("Configurations cannot be different if used to open"
                    + " the same file. The most likely cause is that equals() and hashCode() are"
                    + " not overridden in the migration class: " + config.migration);
        }
        if (store == null) {
            store = new RealmStore(config.schemaVersion);
            STORES.put(path, store);
        } else if (config.schemaVersion < store.schemaVersion) {
            throw new IllegalArgumentException("Provided schema version " + config.schemaVersion
                    + " is less than last set version " + store.schemaVersion + ".");
        } else if (config.schemaVersion > store.schemaVersion) {
            if (config.migration != null) {
                config.migration.migrate(new DynamicRealm(store), store.schemaVersion,
                        config.schemaVersion);
            }
            store.schemaVersion = config.schemaVersion;
        }
        store.openConfiguration = config;
        store.openCount++;
        return store;
    }

    /** A Realm on this file was closed. */
    static synchronized void release(RealmStore store) {
        if (--store.openCount == 0) {
            store.openConfiguration = null;
        }
    }

    void beginWrite() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
    }

    void endWrite() {
        writeLock.unlock();
    }

    synchronized boolean hasTable(String simpleClassName) {
        for (Class<?> type : tables.keySet()) {
            if (type.getSimpleName().equals(simpleClassName)) {
                return true;
            }
        }
        return false;
    }

    /** Snapshot of the stored objects of exactly this class. */
    synchronized List<RealmObject> rows(Class<?> type) {
        List<RealmObject> table = tables.get(type);
        return table == null ? Collections.emptyList() : new ArrayList<>(table);
    }

    synchronized void insertOrUpdate(RealmObject object) {
        checkInWrite();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        store(object, new IdentityHashMap<>());
    }

    /** Removes the row, then drops it from every stored list and clears every stored link to it. */
    synchronized void delete(RealmObject object) {
        checkInWrite();
        List<RealmObject> table = tables.get(object.getClass());
        if (table != null) {
            table.removeIf(row -> row == object);
        }
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                for (Field field : fields(row.getClass())) {
                    Object value = read(field, row);
                    if (value == object) {
                        write(field, row, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(element -> element == object);
                    }
                }
            }
        }
        object.store = null;
    }

    /**
     * Copies source into the row with the same primary key (or a new row when there is none or
     * the class has no key) and returns that stored object. done maps each source already copied
     * in this call to its stored object, so shared or cyclic links are copied once.
     */
    private RealmObject store(RealmObject source, Map<RealmObject, RealmObject> done) {
        RealmObject target = done.get(source);
        if (target != null) {
            return target;
        }
        Class<? extends RealmObject> type = source.getClass();
        List<Field> fields = fields(type);
        List<RealmObject> table = tables.computeIfAbsent(type, t -> new ArrayList<>());
        Field key = primaryKey(fields);
        if (key != null) {
            Object keyValue = read(key, source);
            for (RealmObject row : table) {
                if (Objects.equals(read(key, row), keyValue)) {
                    target = row;
                    break;
                }
            }
        }
        if (target == null) {
            target = newInstance(type);
            target.store = this;
            table.add(target);
        }
        done.put(source, target);
        for (Field field : fields) {
            write(field, target, storedValue(read(field, source), read(field, target), done));
        }
        return target;
    }

    /**
     * The value a stored row keeps for a field: linked objects are stored themselves, lists hold
     * the stored elements (the row's existing list is refilled), dates are copied.
     */
    private Object storedValue(Object value, Object current, Map<RealmObject, RealmObject> done) {
        if (value instanceof RealmObject) {
            return store((RealmObject) value, done);
        }
        if (value instanceof RealmList) {
            List<Object> elements = new ArrayList<>();
            for (Object element : (RealmList<?>) value) {
                elements.add(element instanceof RealmObject ? store((RealmObject) element, done) : element);
            }
            @SuppressWarnings("unchecked")
            RealmList<Object> list = current instanceof RealmList && ((RealmList<?>) current).store == this
                    ? (RealmList<Object>) current : new RealmList<>();
            list.clear();
            list.addAll(elements);
            list.store = this;
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    private void checkInWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException(
                    "Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static Field primaryKey(List<Field> fields) {
        for (Field field : fields) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static RealmObject newInstance(Class<? extends RealmObject> type) {
        try {
            Constructor<? extends RealmObject> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " needs a no-argument constructor.", e);
        }
    }

    /** The persisted fields of a model class, walking up to RealmObject. */
    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                boolean skipped = Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers);
                if (!skipped && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException(
                "Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

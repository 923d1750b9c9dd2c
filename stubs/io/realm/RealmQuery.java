// In-memory stand-in for Realm Java (io.realm), used because Realm's native library only loads
// on Android.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/** Filters the rows of one table; all conditions must hold. */
public class RealmQuery<E> {
    private final RealmStore store;
    private final Class<E> type;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> type) {
        this.store = store;
        this.type = type;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEqualTo(fieldName, value);
    }

    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (Object row : store.rows(type)) {
            if (matches(row)) {
                matches.add(type.cast(row));
            }
        }
        // Unlike Realm, whose RealmResults stay live and follow later writes, this stub builds a
        // fixed list when findAll runs. Also, none of this query's methods check whether the Realm
        // is still open, so they keep working after close, where Realm throws
        // IllegalStateException.
        return new RealmResults<>(matches);
    }

    /** Returns the first matching row in insertion order, or null. */
    public E findFirst() {
        for (Object row : store.rows(type)) {
            if (matches(row)) {
                return type.cast(row);
            }
        }
        return null;
    }

    /** Largest non-null value of a numeric field among the matches (Long or Double), or null. */
    public Number max(String fieldName) {
        Field field = RealmStore.field(type, fieldName);
        Class<?> fieldType = field.getType();
        if (!Number.class.isAssignableFrom(fieldType)
                && !(fieldType.isPrimitive() && fieldType != boolean.class && fieldType != char.class)) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a number.");
        }
        Number max = null;
        for (E row : findAll()) {
            Number value = (Number) RealmStore.read(field, row);
            if (value != null && (max == null || compare(value, max) > 0)) {
                max = value;
            }
        }
        if (max == null) {
            return null;
        }
        return isIntegral(max) ? (Number) max.longValue() : (Number) max.doubleValue();
    }

    private RealmQuery<E> addEqualTo(String fieldName, Object value) {
        Field field = RealmStore.field(type, fieldName);
        conditions.add(row -> sameValue(RealmStore.read(field, row), value));
        return this;
    }

    private boolean matches(Object row) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(row)) {
                return false;
            }
        }
        return true;
    }

    /** Numbers are equal by value whatever their boxed type, so an int field matches a Long. */
    private static boolean sameValue(Object stored, Object wanted) {
        if (stored instanceof Number && wanted instanceof Number) {
            return compare((Number) stored, (Number) wanted) == 0;
        }
        return Objects.equals(stored, wanted);
    }

    private static int compare(Number a, Number b) {
        if (isIntegral(a) && isIntegral(b)) {
            return Long.compare(a.longValue(), b.longValue());
        }
        return Double.compare(a.doubleValue(), b.doubleValue());
    }

    private static boolean isIntegral(Number n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }
}

// In-memory stand-in for Realm Java (io.realm), used because Realm's native library only loads
// on Android.
package io.realm;

/**
 * Base class of the models. An instance is managed once it is the stored copy of a row; queries
 * return those stored copies.
 */
public abstract class RealmObject {
    /** The store holding this object as a row, or null while unmanaged. */
    transient RealmStore store;

    /**
     * Removes this row from its table, from every stored RealmList and from every stored link to
     * it. Needs a write transaction; the object itself becomes unmanaged.
     */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(this);
    }
}

// In-memory stand-in for Realm Java (io.realm), used because Realm's native library only loads
// on Android.
package io.realm;

import java.util.ArrayList;

/**
 * A plain list. The list stored in a row is managed: it holds the stored copies, and deleting one
 * of them removes it from the list.
 */
public class RealmList<E> extends ArrayList<E> {
    /** The store whose row holds this list, or null while unmanaged. */
    transient RealmStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... items) {
        for (E item : items) {
            add(item);
        }
    }

    public boolean isManaged() {
        return store != null;
    }

    /** Deletes the object at location from the realm, which also drops it from this list. */
    public void deleteFromRealm(int location) {
        if (store == null) {
            throw new IllegalStateException("This method is only available in managed mode.");
        }
        ((RealmObject) get(location)).deleteFromRealm();
    }
}

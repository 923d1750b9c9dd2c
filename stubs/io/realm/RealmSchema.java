// In-memory stand-in for Realm Java (io.realm), used because Realm's native library only loads
// on Android.
package io.realm;

/** Lists the classes that have a table in the store, by simple class name. */
public class RealmSchema {
    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    /** Returns the schema of the class with this simple name, or null when it has no table. */
    public RealmObjectSchema get(String className) {
        return store.hasTable(className) ? new RealmObjectSchema() : null;
    }
}

// In-memory stand-in for Realm Java (io.realm), used because Realm's native library only loads
// on Android.
package io.realm;

/** The realm handed to a RealmMigration. It only exposes the schema of the stored tables. */
public final class DynamicRealm {
    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }
}

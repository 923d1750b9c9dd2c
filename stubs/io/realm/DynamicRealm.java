// In-memory stand-in for Realm Java (io.realm), used because Realm's native library only loads
// on Android.
package io.realm;

/** The realm handed to a RealmMigration; the app's migration reads nothing from it. */
public final class DynamicRealm {
    DynamicRealm(RealmStore store) {
    }
}

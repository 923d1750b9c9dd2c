// In-memory stand-in for Realm Java (io.realm), used because Realm's native library only loads
// on Android.
package io.realm;

/** Schema of one stored class. Fields are read reflectively, so there is nothing to change here. */
public class RealmObjectSchema {
    RealmObjectSchema() {
    }
}

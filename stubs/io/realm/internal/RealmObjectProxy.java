// In-memory stand-in for Realm Java (io.realm), used because Realm's native library only loads
// on Android.
package io.realm.internal;

/**
 * Implemented by Realm's generated proxy subclasses. The in-memory store creates no proxies, so
 * models never see an instance of it; it exists for their instanceof checks.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}

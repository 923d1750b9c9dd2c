// In-memory stand-in for Realm Java (io.realm), used because Realm's native library only loads
// on Android.
package io.realm;

/** Accessors that Realm's proxy for Emoticon would override. */
public interface pl_weldevo_unicorncalendar_data_model_EmoticonRealmProxyInterface {
    long realmGet$id();

    String realmGet$name();

    int realmGet$type();

    void realmSet$id(long id);

    void realmSet$name(String name);

    void realmSet$type(int type);
}

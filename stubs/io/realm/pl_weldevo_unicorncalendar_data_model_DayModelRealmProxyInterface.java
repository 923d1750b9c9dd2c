// In-memory stand-in for Realm Java (io.realm), used because Realm's native library only loads
// on Android.
package io.realm;

/** Accessors that Realm's proxy for DayModel would override. */
@SuppressWarnings("rawtypes")
public interface pl_weldevo_unicorncalendar_data_model_DayModelRealmProxyInterface {
    String realmGet$date();

    RealmList realmGet$events();

    void realmSet$date(String date);

    void realmSet$events(RealmList events);
}

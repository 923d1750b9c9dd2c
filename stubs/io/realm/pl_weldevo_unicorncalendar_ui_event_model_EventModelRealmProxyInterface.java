// In-memory stand-in for Realm Java (io.realm), used because Realm's native library only loads
// on Android.
package io.realm;

/** Accessors that Realm's proxy for EventModel would override. */
public interface pl_weldevo_unicorncalendar_ui_event_model_EventModelRealmProxyInterface {
    String realmGet$taskName();

    void realmSet$taskName(String taskName);
}

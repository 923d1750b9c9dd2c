/*
 * Realm-stored settings holder with one package-private dateFormat string.
 */
package pl.weldevo.unicorncalendar.data.model;

import io.realm.RealmObject;

public class UserSettings extends RealmObject {
    String dateFormat;

    public UserSettings() {
    }
}

/*
 * Realm entity for one calendar day, keyed by its date string and holding a list of Event objects.
 * It reports view type 200 so a list can tell day rows apart. Every accessor goes through the
 * realmGet$/realmSet$ methods, which a managed Realm proxy overrides to reach stored data.
 */
package pl.weldevo.unicorncalendar.data.model;

import app.base.ViewTyped;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_weldevo_unicorncalendar_data_model_DayModelRealmProxyInterface;

public class DayModel extends RealmObject implements ViewTyped,
    pl_weldevo_unicorncalendar_data_model_DayModelRealmProxyInterface {

  /**
   * Primary key: a second DayModel with an equal date string conflicts with the first when both
   * are stored.
   */
  @PrimaryKey private String date;
  RealmList<Event> events;

  public DayModel() {
    // Only a Realm-generated proxy subclass passes this test; plain unmanaged instances skip
    // context injection.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String getDate() {
    return realmGet$date();
  }

  @Override public int getViewType() {
    return 200;
  }

  @Override public String realmGet$date() {
    return date;
  }

  @Override public RealmList realmGet$events() {
    return events;
  }

  @Override public void realmSet$date(String date) {
    this.date = date;
  }

  @Override public void realmSet$events(RealmList events) {
    this.events = events;
  }

  public void setDate(String date) {
    realmSet$date(date);
  }
}

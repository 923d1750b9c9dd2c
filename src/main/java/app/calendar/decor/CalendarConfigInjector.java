/*
 * Static setters that assign a Realm and a CalendarRepository to the package-private injected
 * fields of a DefaultCalendarConfig.
 */
package app.calendar.decor;

import io.realm.Realm;

import app.repository.CalendarRepository;

public final class CalendarConfigInjector {
  public static void setEventRepository(DefaultCalendarConfig instance,
      CalendarRepository eventRepository) {
    instance.eventRepository = eventRepository;
  }

  public static void setRealm(DefaultCalendarConfig instance, Realm realm) {
    instance.realm = realm;
  }
}

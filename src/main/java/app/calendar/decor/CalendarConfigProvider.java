/*
 * Dagger Factory whose get() and create() return a new DefaultCalendarConfig; its injected fields
 * are not set here.
 */
package app.calendar.decor;

import dagger.internal.Factory;

public final class CalendarConfigProvider
    implements Factory<DefaultCalendarConfig> {
  @Override
  public DefaultCalendarConfig get() {
    return create();
  }

  public static DefaultCalendarConfig create() {
    return new DefaultCalendarConfig();
  }
}

package app.calendar.decor;

import inject.FactorySupplier;

public final class CalendarConfigProvider
    implements FactorySupplier<DefaultCalendarConfig> {
  /**
   * Builds an instance without injecting members, so realm and eventRepository stay null until
   * they are set.
   */
  public static DefaultCalendarConfig create() {
    final DefaultCalendarConfig t = new DefaultCalendarConfig();
    return t;
  }
}

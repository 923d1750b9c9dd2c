/*
 * Casts app to CalendarApplication, so any other type throws ClassCastException, then injects it.
 */
package pl.weldevo.unicorncalendar.di;

import pl.weldevo.unicorncalendar.CalendarApplication;

public final class CalendarApplicationInjector {
  public static void injectApplication(AppComponent component, Object app) {
    component.inject(((CalendarApplication) app));
  }
}

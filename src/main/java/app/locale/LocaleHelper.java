package app.locale;

import android.content.Context;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Wraps an activity's base context for attachBaseContext: inflation then goes through ViewPump,
 * which applies the Calligraphy font set up in CalendarApplication.
 */
public final class LocaleHelper {
  private LocaleHelper() {
  }

  public static Context wrap(Context base) {
    return ViewPumpContextWrapper.wrap(base);
  }
}

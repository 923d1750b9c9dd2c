package contextwrap;

import android.content.Context;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Wraps an activity's base context so that its layouts are inflated through ViewPump, which applies
 * the Calligraphy font set up in CalendarApplication.
 */
public final class BaseContextWrapper {
  private BaseContextWrapper() {
  }

  public static Context wrap(Context base) {
    return ViewPumpContextWrapper.wrap(base);
  }
}

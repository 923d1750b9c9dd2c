/*
 * Holds app-wide settings: a fixed US locale, a mutable delay value, and a memory flag read from
 * private shared preferences.
 */
package app.misc;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class AppSettings {
  public static final Locale locale = Locale.US;

  public static long delay = 600;

  public static boolean isMemoryEnabled(Context context) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("memorySha", Context.MODE_PRIVATE);
    // Returns false when the flag was never stored.
    return sharedPreferences.getBoolean("memory", false);
  }
}

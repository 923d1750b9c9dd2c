package app.compat;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Helpers for building PendingIntents across Android API levels.
 */
public final class PendingIntentCompat {

  // Also set on Android 11 builds whose pre-release codename is a single letter from S to Z
  public static final int immutableFlag =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE :
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.CODENAME.length() == 1
          && Build.VERSION.CODENAME.charAt(0) >= 'S'
          && Build.VERSION.CODENAME.charAt(0) <= 'Z'
          ? PendingIntent.FLAG_IMMUTABLE : 0;

  /**
   * See {@link android.app.PendingIntent#getBroadcast(Context, int, Intent, int)}
   * The request code is ignored; 0 is always used.
   */
  public static PendingIntent getBroadcast(Context context, int requestCode,
      Intent intent, int flags) {
    // Because the request code is always 0, calls whose intents are equal apart from extras match
    // the same PendingIntent, and the flags decide whether it is reused or updated.
    return PendingIntent.getBroadcast(context, 0, intent, flags);
  }
}

/*
 * Wraps the app's default SharedPreferences with typed getters and setters for display, layout and
 * date settings, one fixed key per setting. Each getter returns a built-in default when its key
 * was never written. Each setter writes through an editor with apply(), so the in-memory value
 * changes at once while the disk write happens in the background. Only the time format key is
 * looked up from a string resource rather than a literal.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;

import javax.inject.Inject;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.R;

public class AppPreferences {

  /**
   * Default preferences file for the injected context, so every instance reads and writes the same
   * store.
   */
  private SharedPreferences prefs;

  @Inject
  public AppPreferences(Context context) {
    prefs = PreferenceManager.getDefaultSharedPreferences(context);
  }

  public boolean isAnimationsEnabled() {
    return prefs.getBoolean("KEY_ANIMATIONS_ENABLED", true);
  }

  public float getCalendarNavBarGuidelineHeight() {
    return prefs.getFloat("KEY_CALENDAR_NAV_BAR_GUIDELINE_HEIGHT", 0.0f);
  }

  public String getDateFormat() {
    return prefs.getString("KEY_DATE_FORMAT", "dd-MM-yyyy");
  }

  public int getFirstDayOfWeek() {
    return prefs.getInt("KEY_FIRST_DAY_OF_WEEK", Calendar.MONDAY);
  }

  public int getFragmentContainerHeight() {
    return prefs.getInt("KEY_FRAGMENT_CONTAINER_HEIGHT", 0);
  }

  public int getFragmentContainerHeightExtended() {
    return prefs.getInt("KEY_FRAGMENT_CONTAINER_HEIGHT_EXTENDED", 0);
  }

  /**
   * With nothing stored, the default is the current time, so repeated calls before the first save
   * can return different values.
   */
  public long getLastSelectedDate() {
    return prefs.getLong("KEY_LAST_SELECTED_DATE", Calendar.getInstance().getTimeInMillis());
  }

  public int getNumberOfEvents() {
    return prefs.getInt("KEY_NUMBER_OF_EVENTS", 0);
  }

  public boolean isSoundEnabled() {
    return prefs.getBoolean("KEY_SOUND_ENABLED", true);
  }

  public int getSpanBackgroundValueBottom() {
    return prefs.getInt("KEY_SPAN_BACKGROUND_VALUE_BOTTOM", 0);
  }

  public int getSpanBackgroundValueY() {
    return prefs.getInt("KEY_SPAN_BACKGROUND_VALUE_Y", 0);
  }

  /**
   * The key is resolved from R.string.key_time_format on each call and must match the one
   * setTimeFormat writes; the default "kk:mm" shows hours 01 to 24.
   */
  public String getTimeFormat() {
    return prefs.getString(CalendarApplication.getAppResources().getString(R.string.key_time_format),
        "kk:mm");
  }

  /**
   * apply() returns before the value reaches disk, yet a read right after still sees the new value
   * through the same SharedPreferences instance.
   */
  public void setAnimationsEnabled(boolean enabled) {
    prefs.edit().putBoolean("KEY_ANIMATIONS_ENABLED", enabled).apply();
  }

  public void setCalendarNavBarGuidelineHeight(float value) {
    prefs.edit().putFloat("KEY_CALENDAR_NAV_BAR_GUIDELINE_HEIGHT", value).apply();
  }

  public void setDateFormat(String value) {
    prefs.edit().putString("KEY_DATE_FORMAT", value).apply();
  }

  public void setFirstDayOfWeek(int value) {
    prefs.edit().putInt("KEY_FIRST_DAY_OF_WEEK", value).apply();
  }

  public void setFragmentContainerHeight(int value) {
    prefs.edit().putInt("KEY_FRAGMENT_CONTAINER_HEIGHT", value).apply();
  }

  public void setFragmentContainerHeightExtended(int value) {
    prefs.edit().putInt("KEY_FRAGMENT_CONTAINER_HEIGHT_EXTENDED", value).apply();
  }

  public void setLastSelectedDate(long value) {
    prefs.edit().putLong("KEY_LAST_SELECTED_DATE", value).apply();
  }

  public void setMenuTopGuidelinePercent(float value) {
    prefs.edit().putFloat("KEY_MENU_TOP_GUIDELINE_PERCENT", value).apply();
  }

  public void setNumberOfEvents(int value) {
    prefs.edit().putInt("KEY_NUMBER_OF_EVENTS", value).apply();
  }

  public void setSoundEnabled(boolean enabled) {
    prefs.edit().putBoolean("KEY_SOUND_ENABLED", enabled).apply();
  }

  public void setSpanBackgroundValueBottom(int value) {
    prefs.edit().putInt("KEY_SPAN_BACKGROUND_VALUE_BOTTOM", value).apply();
  }

  public void setSpanBackgroundValueY(int value) {
    prefs.edit().putInt("KEY_SPAN_BACKGROUND_VALUE_Y", value).apply();
  }

  public void setTimeFormat(String value) {
    prefs.edit().putString(CalendarApplication.getAppResources().getString(R.string.key_time_format), value)
        .apply();
  }
}

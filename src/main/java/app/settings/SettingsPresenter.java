/*
 * Turns settings choices into AppPreferences writes through the inherited preferences field;
 * toggles flip the stored boolean, and numbered choices map to fixed values.
 */
package app.settings;

import app.base.BaseCalendarPresenter;

import java.util.Calendar;

import javax.inject.Inject;

public class SettingsPresenter extends BaseCalendarPresenter implements SettingsContract {

  @Inject
  public SettingsPresenter() {
  }

  @Override
  public void toggleAnimations() {
    preferences.setAnimationsEnabled(!preferences.isAnimationsEnabled());
  }

  @Override
  public void setTimeFormat(int which) {
    // Choice 1 stores the 24-hour "kk:mm" pattern and 2 the 12-hour "hh:mm a"; any other number
    // changes nothing.
    switch (which) {
      case 1:
        preferences.setTimeFormat("kk:mm");
        break;
      case 2:
        preferences.setTimeFormat("hh:mm a");
      default:
        break;
    }
  }

  @Override
  public void setFirstDayOfWeek(int which) {
    // 1 selects Monday and 2 Sunday; any other number leaves the stored day as it is.
    switch (which) {
      case 1:
        preferences.setFirstDayOfWeek(Calendar.MONDAY);
        break;
      case 2:
        preferences.setFirstDayOfWeek(Calendar.SUNDAY);
      default:
        break;
    }
  }

  @Override
  public void toggleSound() {
    preferences.setSoundEnabled(!preferences.isSoundEnabled());
  }

  @Override
  public void setDateFormat(int which) {
    // Choices 1 to 4 map to the four stored patterns in order; other numbers leave the stored
    // format unchanged.
    switch (which) {
      case 1:
        preferences.setDateFormat("dd-MM-yyyy");
        break;
      case 2:
        preferences.setDateFormat("MM-dd-yyyy");
        break;
      case 3:
        preferences.setDateFormat("dd-name-yyyy");
        break;
      case 4:
        preferences.setDateFormat("yyyy-MM-dd");
      default:
        break;
    }
  }
}

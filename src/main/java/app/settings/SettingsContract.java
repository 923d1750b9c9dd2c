/*
 * Settings actions: toggle animations or sound, or pick a numbered time, date or week-start
 * choice.
 */
package app.settings;

import app.base.BasePresenter;

public interface SettingsContract extends BasePresenter {

  void toggleAnimations();

  void setTimeFormat(int which);

  void setFirstDayOfWeek(int which);

  void toggleSound();

  void setDateFormat(int which);
}

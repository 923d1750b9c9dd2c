package app.base;

import app.misc.SoundPlayer;
import app.repository.CalendarRepository;
import app.settings.AppPreferences;

import io.realm.Realm;

/**
 * Fills the four injected fields of a {@link BaseCalendarPresenter}. The presenter factories and
 * the component call the static setters directly; the component hands fragment presenters over
 * typed by their contract, so the setters take any BasePresenter, which must be a
 * BaseCalendarPresenter.
 */
public final class BaseCalendarPresenter_MembersInjector {
  public static void injectSoundPlayer(BasePresenter instance, SoundPlayer soundPlayer) {
    ((BaseCalendarPresenter) instance).soundPlayer = soundPlayer;
  }

  public static void injectRealm(BasePresenter instance, Realm realm) {
    ((BaseCalendarPresenter) instance).realm = realm;
  }

  public static void injectCalendarRepository(BasePresenter instance,
      CalendarRepository calendarRepository) {
    ((BaseCalendarPresenter) instance).calendarRepository = calendarRepository;
  }

  public static void injectPreferences(BasePresenter instance, AppPreferences preferences) {
    ((BaseCalendarPresenter) instance).preferences = preferences;
  }
}

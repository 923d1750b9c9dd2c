package app.base;

import dagger.MembersInjector;

import app.misc.SoundPlayer;
import app.repository.CalendarRepository;
import app.settings.AppPreferences;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Fills the four injected fields of a {@link BaseCalendarPresenter}. The presenter factories and
 * the component call the static setters directly; the component hands fragment presenters over
 * typed by their contract, so the setters take any BasePresenter, which must be a
 * BaseCalendarPresenter.
 */
public final class BaseCalendarPresenter_MembersInjector implements MembersInjector<BaseCalendarPresenter> {
  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public BaseCalendarPresenter_MembersInjector(Provider<SoundPlayer> soundPlayerProvider,
      Provider<Realm> realmProvider, Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.soundPlayerProvider = soundPlayerProvider;
    this.realmProvider = realmProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<BaseCalendarPresenter> create(Provider<SoundPlayer> soundPlayerProvider,
      Provider<Realm> realmProvider, Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new BaseCalendarPresenter_MembersInjector(soundPlayerProvider, realmProvider,
        calendarRepositoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(BaseCalendarPresenter instance) {
    injectSoundPlayer(instance, soundPlayerProvider.get());
    injectRealm(instance, realmProvider.get());
    injectCalendarRepository(instance, calendarRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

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

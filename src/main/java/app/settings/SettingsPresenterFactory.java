/*
 * Builds a SettingsPresenter for Dagger by calling its empty constructor and then setting the four
 * inherited BaseCalendarPresenter fields through the members injector. Each get() pulls values
 * from the providers afresh, so whether presenters share a Realm or repository depends on how
 * those providers are scoped.
 */
package app.settings;

import app.misc.SoundPlayer;

import app.base.BaseCalendarPresenter_MembersInjector;

import app.repository.CalendarRepository;

import io.realm.Realm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public SettingsPresenterFactory(Provider<SoundPlayer> soundPlayerProvider,
      Provider<Realm> realmProvider, Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.soundPlayerProvider = soundPlayerProvider;
    this.realmProvider = realmProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Fields are injected after construction, so the constructor cannot use the preferences,
    // realm, repository or sound player fields, which are still unset at that point.
    SettingsPresenter instance = new SettingsPresenter();
    BaseCalendarPresenter_MembersInjector.injectSoundPlayer(instance, soundPlayerProvider.get());
    BaseCalendarPresenter_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseCalendarPresenter_MembersInjector.injectCalendarRepository(instance, calendarRepositoryProvider.get());
    BaseCalendarPresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers without calling any of them; nothing is created
   * until get().
   */
  public static SettingsPresenterFactory create(Provider<SoundPlayer> soundPlayerProvider,
      Provider<Realm> realmProvider, Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new SettingsPresenterFactory(soundPlayerProvider, realmProvider, calendarRepositoryProvider, preferencesProvider);
  }
}

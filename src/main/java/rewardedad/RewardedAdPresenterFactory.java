/*
 * Supplies the sticker packs screen's presenter to the Dagger graph typed as RewardedAdContract
 * rather than as the class, so code that gets it from this factory sees only the contract's
 * methods. get() builds a RewardedAdPresenter, fills its four base-class dependencies from the
 * providers and returns it. No instance is kept.
 */
package rewardedad;

import app.base.BaseCalendarPresenter_MembersInjector;
import app.misc.SoundPlayer;
import app.repository.CalendarRepository;
import app.settings.AppPreferences;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Creates a new RewardedAdPresenter on every get(), calling each of the four providers once.
 */
public final class RewardedAdPresenterFactory implements Factory<RewardedAdContract> {
  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<Realm> realmProvider;

  /**
   * The repository from this provider is what the presenter's pack, emoticon and sticker methods
   * call.
   */
  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public RewardedAdPresenterFactory(Provider<SoundPlayer> soundPlayerProvider,
      Provider<Realm> realmProvider, Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.soundPlayerProvider = soundPlayerProvider;
    this.realmProvider = realmProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RewardedAdContract get() {
    // The fields are injected after construction, so the constructor must not use them.
    RewardedAdPresenter instance = new RewardedAdPresenter();
    // A provider failure here propagates out of get(), and no presenter is returned.
    BaseCalendarPresenter_MembersInjector.injectSoundPlayer(instance, soundPlayerProvider.get());
    BaseCalendarPresenter_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseCalendarPresenter_MembersInjector.injectCalendarRepository(instance, calendarRepositoryProvider.get());
    BaseCalendarPresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; it adds no checks.
   */
  public static RewardedAdPresenterFactory create(Provider<SoundPlayer> soundPlayerProvider,
      Provider<Realm> realmProvider, Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new RewardedAdPresenterFactory(soundPlayerProvider, realmProvider, calendarRepositoryProvider,
        preferencesProvider);
  }
}

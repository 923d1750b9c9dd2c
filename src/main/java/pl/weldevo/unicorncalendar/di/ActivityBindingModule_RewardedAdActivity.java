package pl.weldevo.unicorncalendar.di;

import dagger.android.AndroidInjector;

import pl.weldevo.unicorncalendar.ui.rewardedvideo.RewardedAdActivity;

public abstract class ActivityBindingModule_RewardedAdActivity {
  /**
   * Holder type only, and the private constructor prevents instances.
   */
  private ActivityBindingModule_RewardedAdActivity() {}

  /** Exposes the subcomponent builder as the injector factory for RewardedAdActivity. */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RewardedAdActivitySubcomponent.Builder builder);

  @ActivityScope
  public interface RewardedAdActivitySubcomponent extends AndroidInjector<RewardedAdActivity> {
    /**
     * Typed AndroidInjector: inject accepts only a RewardedAdActivity.
     */
    @Override
    void inject(RewardedAdActivity p0);

    abstract class Builder extends AndroidInjector.Builder<RewardedAdActivity> {
    }
  }
}

package pl.weldevo.unicorncalendar.di;

import dagger.android.AndroidInjector;

import pl.weldevo.unicorncalendar.ui.settings.SettingsActivity;

public abstract class ActivityBindingModule_SettingsActivity {
  /**
   * Holder type only, and the private constructor prevents instances.
   */
  private ActivityBindingModule_SettingsActivity() {}

  /** Exposes the subcomponent builder as the injector factory for SettingsActivity. */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Builder builder);

  @ActivityScope
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    /**
     * Typed AndroidInjector: inject accepts only a SettingsActivity.
     */
    @Override
    void inject(SettingsActivity p0);

    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {
    }
  }
}

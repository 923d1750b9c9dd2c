package pl.weldevo.unicorncalendar.di;

import dagger.android.AndroidInjector;

import pl.weldevo.unicorncalendar.ui.MainActivity;

public abstract class ActivityBindingModule_MainActivity {
  /**
   * Holder type only, and the private constructor prevents instances.
   */
  private ActivityBindingModule_MainActivity() {}

  /** Exposes the subcomponent builder as the injector factory for MainActivity. */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  @ActivityScope
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /**
     * Typed AndroidInjector: inject accepts only a MainActivity.
     */
    @Override
    void inject(MainActivity p0);

    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
  }
}

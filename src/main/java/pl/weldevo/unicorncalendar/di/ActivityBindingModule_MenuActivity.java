package pl.weldevo.unicorncalendar.di;

import dagger.android.AndroidInjector;

import pl.weldevo.unicorncalendar.ui.menu.MenuActivity;

public abstract class ActivityBindingModule_MenuActivity {
  /**
   * Holder type only, and the private constructor prevents instances.
   */
  private ActivityBindingModule_MenuActivity() {}

  /** Exposes the subcomponent builder as the injector factory for MenuActivity. */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenuActivitySubcomponent.Builder builder);

  @ActivityScope
  public interface MenuActivitySubcomponent extends AndroidInjector<MenuActivity> {
    /**
     * Typed AndroidInjector: inject accepts only a MenuActivity.
     */
    @Override
    void inject(MenuActivity p0);

    abstract class Builder extends AndroidInjector.Builder<MenuActivity> {
    }
  }
}

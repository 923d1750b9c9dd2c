package pl.weldevo.unicorncalendar.di;

import dagger.android.AndroidInjector;

import pl.weldevo.unicorncalendar.ui.event.activity.FutureEventsActivity;

public abstract class ActivityBindingModule_FutureEventsActivity {
  /**
   * Holder type only, and the private constructor prevents instances.
   */
  private ActivityBindingModule_FutureEventsActivity() {}

  /** Exposes the subcomponent builder as the injector factory for FutureEventsActivity. */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FutureEventsActivitySubcomponent.Builder builder);

  @ActivityScope
  public interface FutureEventsActivitySubcomponent extends AndroidInjector<FutureEventsActivity> {
    /**
     * Typed AndroidInjector: inject accepts only a FutureEventsActivity.
     */
    @Override
    void inject(FutureEventsActivity p0);

    abstract class Builder extends AndroidInjector.Builder<FutureEventsActivity> {
    }
  }
}

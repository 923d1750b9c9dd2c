package pl.weldevo.unicorncalendar.di;

import dagger.android.AndroidInjector;

import pl.weldevo.unicorncalendar.ui.event.details.EventDetailsActivity;

public abstract class ActivityBindingModule_EventDetailsActivity {
  /**
   * Holder type only, and the private constructor prevents instances.
   */
  private ActivityBindingModule_EventDetailsActivity() {}

  /** Exposes the subcomponent builder as the injector factory for EventDetailsActivity. */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventDetailsActivitySubcomponent.Builder builder);

  @ActivityScope
  public interface EventDetailsActivitySubcomponent extends AndroidInjector<EventDetailsActivity> {
    /**
     * Typed AndroidInjector: inject accepts only an
     * EventDetailsActivity.
     */
    @Override
    void inject(EventDetailsActivity p0);

    abstract class Builder extends AndroidInjector.Builder<EventDetailsActivity> {
    }
  }
}

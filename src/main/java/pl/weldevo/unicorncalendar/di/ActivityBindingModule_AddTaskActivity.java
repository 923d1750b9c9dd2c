package pl.weldevo.unicorncalendar.di;

import dagger.android.AndroidInjector;

import pl.weldevo.unicorncalendar.ui.event.add.AddEventActivity;

public abstract class ActivityBindingModule_AddTaskActivity {
  /**
   * Holder type only, and the private constructor prevents instances.
   */
  private ActivityBindingModule_AddTaskActivity() {}

  /** Exposes the subcomponent builder as the injector factory for AddEventActivity. */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddEventActivitySubcomponent.Builder builder);

  @ActivityScope
  public interface AddEventActivitySubcomponent extends AndroidInjector<AddEventActivity> {
    /**
     * Typed AndroidInjector: inject accepts only an AddEventActivity.
     */
    @Override
    void inject(AddEventActivity p0);

    abstract class Builder extends AndroidInjector.Builder<AddEventActivity> {
    }
  }
}

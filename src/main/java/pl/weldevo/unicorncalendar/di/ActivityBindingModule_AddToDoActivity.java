package pl.weldevo.unicorncalendar.di;

import dagger.android.AndroidInjector;

import pl.weldevo.unicorncalendar.ui.todo.add.AddToDoActivity;

public abstract class ActivityBindingModule_AddToDoActivity {
  private ActivityBindingModule_AddToDoActivity() {}

  /** Exposes the subcomponent builder as the injector factory for AddToDoActivity. */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddToDoActivitySubcomponent.Builder builder);

  @ActivityScope
  public interface AddToDoActivitySubcomponent extends AndroidInjector<AddToDoActivity> {
    /**
     * Typed AndroidInjector: inject accepts only an AddToDoActivity.
     */
    @Override
    void inject(AddToDoActivity p0);

    abstract class Builder extends AndroidInjector.Builder<AddToDoActivity> {
    }
  }
}

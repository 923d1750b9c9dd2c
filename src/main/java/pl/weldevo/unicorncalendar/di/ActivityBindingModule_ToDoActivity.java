package pl.weldevo.unicorncalendar.di;

import dagger.android.AndroidInjector;

import pl.weldevo.unicorncalendar.ui.todo.ToDoActivity;

public abstract class ActivityBindingModule_ToDoActivity {
  /**
   * The private constructor stops other code from subclassing this holder.
   */
  private ActivityBindingModule_ToDoActivity() {}

  /** Exposes the subcomponent builder as the injector factory for ToDoActivity. */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ToDoActivitySubcomponent.Builder builder);

  @ActivityScope
  public interface ToDoActivitySubcomponent extends AndroidInjector<ToDoActivity> {
    @Override
    void inject(ToDoActivity p0);

    abstract class Builder extends AndroidInjector.Builder<ToDoActivity> {
    }
  }
}

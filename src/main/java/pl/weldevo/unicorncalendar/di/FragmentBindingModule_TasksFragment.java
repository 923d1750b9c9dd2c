/*
 * Declares a subcomponent interface for EventsFragment, despite the class name, with a Builder and
 * an abstract method exposing it as a factory.
 */
package pl.weldevo.unicorncalendar.di;

import dagger.android.AndroidInjector;
import pl.weldevo.unicorncalendar.ui.event.fragment.EventsFragment;

public abstract class FragmentBindingModule_TasksFragment {
  private FragmentBindingModule_TasksFragment() {}

  /**
   * The Builder counts as a Factory through AndroidInjector.Builder.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventsFragmentSubcomponent.Builder builder);

  public interface EventsFragmentSubcomponent extends AndroidInjector<EventsFragment> {
    abstract class Builder extends AndroidInjector.Builder<EventsFragment> {}
  }
}

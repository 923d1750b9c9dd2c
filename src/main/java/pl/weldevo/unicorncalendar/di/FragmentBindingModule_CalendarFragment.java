/*
 * Declares a subcomponent interface that injects CalendarFragment, with a Builder, plus an
 * abstract method exposing that Builder as an AndroidInjector factory.
 */
package pl.weldevo.unicorncalendar.di;

import dagger.android.AndroidInjector;
import pl.weldevo.unicorncalendar.ui.calendar.CalendarFragment;

public abstract class FragmentBindingModule_CalendarFragment {
  private FragmentBindingModule_CalendarFragment() {}

  /**
   * The wildcard return type fits the Builder's Factory supertype.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalendarFragmentSubcomponent.Builder builder);

  public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
    abstract class Builder extends AndroidInjector.Builder<CalendarFragment> {}
  }
}

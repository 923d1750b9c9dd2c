/*
 * Declares an AndroidInjector subcomponent for RepeaterDialogFragment with its nested Builder, and
 * an abstract method that takes the Builder as an injector factory.
 */
package pl.weldevo.unicorncalendar.di;

import dagger.android.AndroidInjector;
import pl.weldevo.unicorncalendar.ui.event.add.repeat.RepeaterDialogFragment;

public abstract class FragmentBindingModule_RepeaterDialogFragment {
  private FragmentBindingModule_RepeaterDialogFragment() {}

  /**
   * Returned as a Factory since AndroidInjector.Builder implements that interface.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RepeaterDialogFragmentSubcomponent.Builder builder);

  public interface RepeaterDialogFragmentSubcomponent extends AndroidInjector<RepeaterDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<RepeaterDialogFragment> {}
  }
}

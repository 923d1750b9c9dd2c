/*
 * Declares a subcomponent interface injecting ReminderDialogFragment, a nested Builder for it, and
 * an abstract method exposing the Builder as an AndroidInjector factory.
 */
package pl.weldevo.unicorncalendar.di;

import dagger.android.AndroidInjector;
import pl.weldevo.unicorncalendar.ui.reminder.picker.ReminderDialogFragment;

public abstract class FragmentBindingModule_ReminderDialogFragment {
  private FragmentBindingModule_ReminderDialogFragment() {}

  /**
   * The Builder qualifies as a Factory because AndroidInjector.Builder implements it.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReminderDialogFragmentSubcomponent.Builder builder);

  public interface ReminderDialogFragmentSubcomponent extends AndroidInjector<ReminderDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<ReminderDialogFragment> {}
  }
}

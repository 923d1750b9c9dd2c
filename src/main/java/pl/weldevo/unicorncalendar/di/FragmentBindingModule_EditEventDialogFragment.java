/*
 * Declares an AndroidInjector subcomponent targeting EditEventDialogFragment together with its
 * Builder, and an abstract method that binds the Builder as the injector factory.
 */
package pl.weldevo.unicorncalendar.di;

import dagger.android.AndroidInjector;
import pl.weldevo.unicorncalendar.ui.event.edit.EditEventDialogFragment;

public abstract class FragmentBindingModule_EditEventDialogFragment {
  private FragmentBindingModule_EditEventDialogFragment() {}

  /**
   * A Builder is usable here since AndroidInjector.Builder implements AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditEventDialogFragmentSubcomponent.Builder builder);

  public interface EditEventDialogFragmentSubcomponent extends AndroidInjector<EditEventDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<EditEventDialogFragment> {}
  }
}

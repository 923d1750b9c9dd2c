/*
 * Declares an AndroidInjector subcomponent for PickerDialogFragment, its nested Builder, and an
 * abstract method binding that Builder as a factory.
 */
package pl.weldevo.unicorncalendar.di;

import dagger.android.AndroidInjector;
import pl.weldevo.unicorncalendar.ui.picker.PickerDialogFragment;

public abstract class FragmentBindingModule_PickerDialogFragment {
  private FragmentBindingModule_PickerDialogFragment() {}

  /**
   * AndroidInjector.Builder implements Factory, so the Builder fits this return type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PickerDialogFragmentSubcomponent.Builder builder);

  public interface PickerDialogFragmentSubcomponent extends AndroidInjector<PickerDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<PickerDialogFragment> {}
  }
}

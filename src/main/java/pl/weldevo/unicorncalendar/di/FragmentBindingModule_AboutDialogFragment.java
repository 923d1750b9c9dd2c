/*
 * Declares the AndroidInjector subcomponent for AboutDialogFragment, its nested Builder, and an
 * abstract binding that takes that Builder as a factory.
 */
package pl.weldevo.unicorncalendar.di;

import dagger.android.AndroidInjector;
import pl.weldevo.unicorncalendar.ui.menu.about.AboutDialogFragment;

public abstract class FragmentBindingModule_AboutDialogFragment {
  private FragmentBindingModule_AboutDialogFragment() {}

  /**
   * Accepted as a Factory because AndroidInjector.Builder implements that interface.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutDialogFragmentSubcomponent.Builder builder);

  public interface AboutDialogFragmentSubcomponent extends AndroidInjector<AboutDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<AboutDialogFragment> {}
  }
}

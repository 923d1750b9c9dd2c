/*
 * Declares a subcomponent interface for MoreAppsDialogFragment with a nested Builder, and an
 * abstract method taking that Builder as an AndroidInjector factory.
 */
package pl.weldevo.unicorncalendar.di;

import dagger.android.AndroidInjector;
import pl.weldevo.unicorncalendar.ui.menu.moreapps.MoreAppsDialogFragment;

public abstract class FragmentBindingModule_MoreAppsDialogFragment {
  private FragmentBindingModule_MoreAppsDialogFragment() {}

  /**
   * Works because AndroidInjector.Builder implements AndroidInjector.Factory for the same type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreAppsDialogFragmentSubcomponent.Builder builder);

  public interface MoreAppsDialogFragmentSubcomponent extends AndroidInjector<MoreAppsDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<MoreAppsDialogFragment> {}
  }
}

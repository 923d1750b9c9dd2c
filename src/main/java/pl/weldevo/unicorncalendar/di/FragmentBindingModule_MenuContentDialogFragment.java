/*
 * Declares an AndroidInjector subcomponent for MenuContentDialogFragment, its nested Builder, and
 * an abstract method that presents that Builder as an AndroidInjector factory.
 */
package pl.weldevo.unicorncalendar.di;

import dagger.android.AndroidInjector;
import pl.weldevo.unicorncalendar.ui.menu.content.MenuContentDialogFragment;

public abstract class FragmentBindingModule_MenuContentDialogFragment {
  private FragmentBindingModule_MenuContentDialogFragment() {}

  /**
   * The Builder parameter satisfies the Factory return type through AndroidInjector.Builder's
   * supertype.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenuContentDialogFragmentSubcomponent.Builder builder);

  public interface MenuContentDialogFragmentSubcomponent extends AndroidInjector<MenuContentDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<MenuContentDialogFragment> {}
  }
}

/*
 * Assigns the presenter and child fragment injector directly into a BaseDialogFragment with no
 * checks; injectFragment in onAttach writes the same fields, so earlier values are replaced there.
 */
package app.base;

import dagger.android.DispatchingAndroidInjector;

import androidx.fragment.app.Fragment;

/**
 * Static setters that fill the injected fields of a {@link BaseDialogFragment}.
 */
public final class BaseDialogFragmentInjector<Presenter extends BasePresenter> {
    public static <Presenter extends BasePresenter> void setPresenter(
            BaseDialogFragment<Presenter> target, Presenter presenter) {
        target.presenter = presenter;
    }

    public static <Presenter extends BasePresenter> void setChildFragmentInjector(BaseDialogFragment<Presenter> target,
                                                                                  DispatchingAndroidInjector<Fragment> fragmentInjector) {
        target.childFragmentInjector = fragmentInjector;
    }

}

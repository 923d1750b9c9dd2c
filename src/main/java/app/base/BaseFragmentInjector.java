/*
 * Assigns the presenter and child fragment injector directly into a BaseFragment with no checks;
 * injectFragment in onAttach writes the same fields, replacing earlier values.
 */
package app.base;

import dagger.android.DispatchingAndroidInjector;

import androidx.fragment.app.Fragment;

/**
 * Static setters that fill the injected fields of a {@link BaseFragment}.
 */
public final class BaseFragmentInjector<Presenter extends BasePresenter> {
    public static <Presenter extends BasePresenter> void setPresenter(
            BaseFragment<Presenter> target, Presenter presenter) {
        target.presenter = presenter;
    }

    public static <Presenter extends BasePresenter> void setChildFragmentInjector(BaseFragment<Presenter> target,
                                                                                  DispatchingAndroidInjector<Fragment> fragmentInjector) {
        target.childFragmentInjector = fragmentInjector;
    }

}

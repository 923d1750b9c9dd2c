/*
 * Assigns a presenter and the two dispatching fragment injectors directly to a BaseActivity's
 * non-public fields, which is why these setters sit in the same package. They do no null checks
 * and call no lifecycle method, and the injection in onCreate writes the same fields again.
 */
package app.base;

import dagger.android.DispatchingAndroidInjector;

import android.app.Fragment;

/**
 * Static setters that fill the injected fields of a {@link BaseActivity}.
 */
public final class BaseActivityInjector<
        Presenter extends BasePresenter
        > {

    public static <Presenter extends BasePresenter> void setPresenter(BaseActivity<Presenter> target, Presenter presenter) {
        target.presenter = presenter;
    }

    public static <Presenter extends BasePresenter> void setFragmentInjector(BaseActivity<Presenter> target,
                                                                             DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector) {
        target.fragmentInjector = fragmentInjector;
    }


    public static <Presenter extends BasePresenter> void setFrameworkFragmentInjector(BaseActivity<Presenter> target,
                                                                                      DispatchingAndroidInjector<Fragment> fragmentFragmentInjector
    ) {
        target.frameworkFragmentInjector = fragmentFragmentInjector;
    }
}

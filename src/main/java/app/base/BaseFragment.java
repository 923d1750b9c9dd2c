/*
 * Does the same injection and presenter wiring for plain support fragments. onAttach locates an
 * injector, walking up parent fragments, then the activity, then the application. It uses that
 * injector to fill the presenter and the child injector that this fragment in turn hands to nested
 * fragments.
 */
package app.base;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import pl.weldevo.unicorncalendar.CalendarApplication;

/**
 * Base fragment that injects itself from the nearest injector and ties presenter attach and detach
 * to onPause and onResume.
 */
public abstract class BaseFragment<Presenter extends BasePresenter> extends Fragment
        implements BaseView<Presenter>, HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> childFragmentInjector;

    @Inject
    protected Presenter presenter;


    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return childFragmentInjector;
    }


    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach sets the presenter before onResume and the child
        // injector before any nested fragment attaches.
        injectFragment();
        super.onAttach(context);
    }

    /**
     * Search order is the getParentFragment() chain, then getActivity(), then the application. A
     * failed cast or null getActivity() is logged and becomes IllegalArgumentException.
     */
    private HasSupportFragmentInjector findFragmentInjector() {
        // The walk starts at the parent, so this fragment's own injector is skipped.
        Fragment parentFragment = this;
        while ((parentFragment = parentFragment.getParentFragment()) != null) {
            if (parentFragment instanceof HasSupportFragmentInjector) {
                return (HasSupportFragmentInjector) parentFragment;
            }
        }
        if (getActivity() instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) getActivity();
        }

        CalendarApplication applicationInjector = null;
        try {
            applicationInjector = ((CalendarApplication) getActivity().getApplication());
        } catch (Exception exception) {

            Log.e("BaseFragment", "findHasFragmentInjector: error " + exception.getMessage());
        }
        if (applicationInjector == null) {
            throw new IllegalArgumentException(
                    String.format("No injector was found for %s", getClass().getCanonicalName()));
        }
        return applicationInjector;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    /**
     * If the holder's supportFragmentInjector returns null, for example a parent base fragment
     * that is not yet injected, this throws a NullPointerException with the holder's class name
     * instead of failing inside inject.
     */
    public void injectFragment() {
        HasSupportFragmentInjector hasFragmentInjector = findFragmentInjector();
        AndroidInjector<Fragment> fragmentInjector = hasFragmentInjector.supportFragmentInjector();
        if (fragmentInjector == null) {
            throw new NullPointerException(
                    String.format(
                            "%s.supportFragmentInjector() returned null",
                            hasFragmentInjector.getClass().getCanonicalName()));
        }
        fragmentInjector.inject(this);
    }


}

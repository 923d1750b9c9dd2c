/*
 * Base for dialogs that take part in injection. onAttach finds the nearest injector, walking up
 * parent fragments, then the activity, then the application. It uses that injector to fill the
 * presenter and the injector this fragment hands on to its own child fragments. The presenter is
 * attached in onResume and detached in onPause. setDialogSize sizes and centres the dialog window
 * as fractions of the display.
 */
package app.base;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import pl.weldevo.unicorncalendar.CalendarApplication;

public abstract class BaseDialogFragment<Presenter extends BasePresenter> extends AppCompatDialogFragment
        implements BaseView<Presenter>, HasSupportFragmentInjector {

    /**
     * Returned to child fragments through supportFragmentInjector. It stays null until
     * injectFragment has run, so a child that reaches this fragment before then fails in its
     * injectFragment with a NullPointerException.
     */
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
        // Injection comes before super.onAttach so the presenter and the child injector exist
        // before any later callback or child fragment uses them.
        injectFragment();
        super.onAttach(context);
    }

    /**
     * The first match wins. The search covers the chain of repeated getParentFragment() results,
     * then getActivity(), then the application reached through getActivity().
     */
    private HasSupportFragmentInjector findFragmentInjector() {
        // The search starts at the parent, so this fragment's own supportFragmentInjector is never
        // chosen, only an ancestor's.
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
        // A failed cast, or a null getActivity(), throws here. The exception is logged and turned
        // into the IllegalArgumentException below.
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
        // The presenter is detached after super.onPause and reattached after super.onResume.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    /**
     * If the injector holder that was found returns null, for example a parent base fragment whose
     * child injector is not yet set, this throws a NullPointerException naming that holder's class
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

    /**
     * getDialog() is dereferenced without a check, so call this only once the dialog exists. On a
     * 1080 by 1920 display, (0, 0.9) gives 972 wide with wrapped height, (0.5, 0.9) gives 972 by
     * 960, and (0, 0) wraps both. The window is centred whenever it is non-null.
     */
    public void setDialogSize(double screenHeightFraction, double screenWidthFraction) {
        //size --> 0.0-->LayoutParams.WRAP_CONTENT  :  0.1-->10%  : 1-->100%
        Window window = getDialog().getWindow();
        Point size = new Point();

        if (window != null) {
            Display display = window.getWindowManager().getDefaultDisplay();
            display.getSize(size);
            int maxX = size.x;
            int maxY = size.y;

            if (screenHeightFraction == 0 && screenWidthFraction == 0) {
                window.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                if (screenWidthFraction != 0 && screenHeightFraction != 0) {
                    window.setLayout((int) (maxX * screenWidthFraction), (int) (maxY * screenHeightFraction));
                } else {
                    if (screenWidthFraction != 0) {
                        window.setLayout((int) (maxX * screenWidthFraction), LinearLayout.LayoutParams.WRAP_CONTENT);
                    } else {
                        if (screenHeightFraction != 0) {
                            window.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (maxY * screenHeightFraction));
                        }
                    }
                }
            }

            window.setGravity(Gravity.CENTER);

        }
    }
}

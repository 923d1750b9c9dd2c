package base;

import app.base.BasePresenter;
import app.base.PresenterActivity;

/**
 * Static setter that fills the injected presenter of a {@link PresenterActivity}.
 */
public final class PresenterActivityInjector {
    private PresenterActivityInjector() {
    }

    public static <P extends BasePresenter> void setPresenter(PresenterActivity<P> target, P presenter) {
        target.setActivityPresenter(presenter);
    }
}

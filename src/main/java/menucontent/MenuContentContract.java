package menucontent;

import app.base.BasePresenter;

/**
 * What the menu content dialog (rate app, feedback, about) asks of its presenter.
 */
public interface MenuContentContract extends BasePresenter {
}

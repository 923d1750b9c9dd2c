package menu;

import app.base.BasePresenter;

/**
 * What MenuActivity asks of its presenter.
 */
public interface MenuContract extends BasePresenter {
}

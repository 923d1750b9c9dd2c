package moreapps;

import app.base.BasePresenter;

/**
 * What the more-apps dialog asks of its presenter.
 */
public interface MoreAppsContract extends BasePresenter {
}

package about;

import app.base.BasePresenter;

/**
 * What the About dialog asks of its presenter.
 */
public interface AboutContract extends BasePresenter {
}

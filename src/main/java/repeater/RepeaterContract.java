package repeater;

import app.base.BasePresenter;

/**
 * What the repeat dialog asks of its presenter.
 */
public interface RepeaterContract extends BasePresenter {
}

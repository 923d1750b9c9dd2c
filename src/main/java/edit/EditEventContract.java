package edit;

import app.base.BasePresenter;

/**
 * What the edit/delete scope dialog of a repeating event asks of its presenter.
 */
public interface EditEventContract extends BasePresenter {
}

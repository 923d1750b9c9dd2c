package reminder;

import app.base.BasePresenter;

/**
 * What the reminder picker dialog asks of its presenter.
 */
public interface ReminderContract extends BasePresenter {
}

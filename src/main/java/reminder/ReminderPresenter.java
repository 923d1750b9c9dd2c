package reminder;

import app.base.BaseCalendarPresenter;

import javax.inject.Inject;

/**
 * Presenter of the reminder picker dialog (minutes, hours, days or weeks before an event).
 */
public class ReminderPresenter extends BaseCalendarPresenter implements ReminderContract {

    @Inject
    public ReminderPresenter() {
    }
}

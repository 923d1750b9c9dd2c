package repeater;

import app.base.BaseCalendarPresenter;

import javax.inject.Inject;

/**
 * Presenter of the repeat dialog (daily, weekly, monthly, yearly, last day or day X of the month).
 */
public class RepeaterPresenter extends BaseCalendarPresenter implements RepeaterContract {

    @Inject
    public RepeaterPresenter() {
    }
}

package futureevents;

import android.os.Bundle;

import app.base.BaseCalendarPresenter;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Presenter of the future events screen, whose events list shows every upcoming event grouped by
 * day.
 */
public class FutureEventsPresenter extends BaseCalendarPresenter implements FutureEventsContract {

    @Inject
    public FutureEventsPresenter() {
    }

    /**
     * Arguments of the events list in "all upcoming events" mode: "shouldShowAllFutureEvents" is
     * true and "timeMillis", the point from which events count as upcoming, is now.
     */
    @Override
    public Bundle getEventsMode() {
        Bundle mode = new Bundle();
        mode.putBoolean("shouldShowAllFutureEvents", true);
        mode.putLong("timeMillis", Calendar.getInstance().getTimeInMillis());
        return mode;
    }
}

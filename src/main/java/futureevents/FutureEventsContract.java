package futureevents;

import android.os.Bundle;

import app.base.BasePresenter;

/**
 * What the future events screen asks of its presenter: the mode of its events list and the date
 * and time formats.
 */
public interface FutureEventsContract extends BasePresenter {

    Bundle getEventsMode();

    String getDateFormat();

    String getTimeFormat();
}

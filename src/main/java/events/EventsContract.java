package events;

import app.base.BasePresenter;
import app.base.ViewTyped;

import java.util.List;

/**
 * What the events list asks of its presenter: its rows (day headers followed by that day's
 * events). The date and time formats it shows them in come from BasePresenter.
 */
public interface EventsContract extends BasePresenter {

    List<ViewTyped> getUpcomingEvents(long fromMillis);

    List<ViewTyped> getEventsForDay(long dayMillis);
}

package details;

import app.base.BasePresenter;

import pl.weldevo.unicorncalendar.data.model.Event;

/**
 * What the event details screen asks of its presenter: the event, saving pending changes, the
 * three delete scopes of a repeating event, and the date and time formats.
 */
public interface EventDetailsContract extends BasePresenter {

    Event getEvent(long eventId);

    boolean hasChanges();

    void saveChanges();

    void deleteAllEvents(long originalEventId);

    void deleteOneEvent(Event event);

    void deleteFollowingEvents(Event event);

    String getDateFormat();

    String getTimeFormat();
}

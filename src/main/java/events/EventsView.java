package events;

/**
 * A list of events: one day's, or every upcoming one.
 */
public interface EventsView {

    void showEvents(long timeMillis, boolean showAllEvents, String dateFormat, String eventTimeFormat);
}

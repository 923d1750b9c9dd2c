/*
 * Saves five events at fixed hours relative to today through the Add Event presenter, then reads
 * them with the events list presenter. rows turns each row into a string, with headers as "header
 * at <millis>" and events as their titles, so one string comparison checks grouping and order
 * together.
 */
package tasks;

import static org.junit.Assert.assertEquals;

import app.base.Injected;
import app.base.ViewTyped;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.weldevo.unicorncalendar.data.model.Event;
import pl.weldevo.unicorncalendar.ui.event.add.AddEventActivity;
import pl.weldevo.unicorncalendar.ui.event.add.EventAddDataSource;
import pl.weldevo.unicorncalendar.ui.event.fragment.EventsFragment;
import pl.weldevo.unicorncalendar.ui.event.model.DayHeader;

/**
 * The rows of the events list (a day's events, and all upcoming events) under day headers, from
 * events saved through the Add Event screen's presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class TasksPresenterTest {

    @Test
    public void eventsAreListedUnderTheirDayHeaders() {
        // Within each day the events are saved later-first, so the expected lists show that the
        // presenter sorts them by start time.
        EventAddDataSource addEvent = Injected.presenterOf(AddEventActivity.class);
        save(addEvent, "yesterday", at(-1, 16));
        save(addEvent, "tomorrow evening", at(1, 15));
        save(addEvent, "tomorrow morning", at(1, 8));
        save(addEvent, "later noon", at(3, 12));
        save(addEvent, "later morning", at(3, 9));

        TasksPresenter presenter = Injected.presenterOf(new EventsFragment());

        // Asking at 17:00 still returns the 8:00 and 15:00 events, so the query covers the whole
        // day and not just the time from the given hour on.
        assertEquals("[" + header(1) + ", tomorrow morning, tomorrow evening]",
                rows(presenter.getEventsForDay(at(1, 17))));
        assertEquals("[" + header(3) + ", later morning, later noon]",
                rows(presenter.getEventsForDay(at(3, 0))));
        // A day with no events yields no rows at all, not even a header.
        assertEquals("[]", rows(presenter.getEventsForDay(at(2, 12))));

        // Counting from now leaves out yesterday's 16:00 event and gives each day with events its
        // own header.
        assertEquals("[" + header(1) + ", tomorrow morning, tomorrow evening, "
                        + header(3) + ", later morning, later noon]",
                rows(presenter.getUpcomingEvents(System.currentTimeMillis())));
    }

    /**
     * A new id is requested for each save, and the start millis are wrapped in a Calendar.
     */
    private static void save(EventAddDataSource addEvent, String title, long start) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(start);
        addEvent.saveEvent(Injected.event(addEvent.generateEventId(), title, calendar, "Never", 0));
    }

    /** The given hour of the day this many days from today. */
    private static long at(int days, int hour) {
        // Only today's date is kept, so the new calendar starts at midnight; adding to DAY_OF_YEAR
        // carries across month and year ends (31 December + 1 gives 1 January), and then the hour
        // is set, e.g. at(-1, 16) is yesterday at 16:00.
        Calendar today = Calendar.getInstance();
        Calendar day = new GregorianCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH));
        day.add(Calendar.DAY_OF_YEAR, days);
        day.set(Calendar.HOUR_OF_DAY, hour);
        return day.getTimeInMillis();
    }

    /** A header row, which the list shows as the date of its timestamp: the day's midnight. */
    private static String header(int days) {
        // header(3) is "header at " plus the millis of midnight three days from now, the same form
        // rows builds from a DayHeader.
        return "header at " + at(days, 0);
    }

    /**
     * Any row that is not a DayHeader is cast to Event, so any other row type throws
     * ClassCastException; an empty list gives "[]".
     */
    private static String rows(List<ViewTyped> rows) {
        List<String> described = new ArrayList<>();
        for (ViewTyped row : rows) {
            if (row instanceof DayHeader) {
                described.add("header at " + ((DayHeader) row).getTimestamp());
            } else {
                described.add(((Event) row).getTitle());
            }
        }
        return described.toString();
    }
}

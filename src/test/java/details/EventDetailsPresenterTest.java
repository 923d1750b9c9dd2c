/*
 * Stores a daily series and a weekly series through the Add Event presenter, in the same way that
 * screen stores them. It then applies each delete scope of the details presenter once, in a fixed
 * order, so every step starts from what the previous one left. After each step it reports the
 * stored events of each title as whole-day offsets from the series start, so one text comparison
 * checks both series.
 */
package details;

import static org.junit.Assert.assertEquals;

import app.base.Injected;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.weldevo.unicorncalendar.data.model.Event;
import pl.weldevo.unicorncalendar.ui.event.add.AddEventActivity;
import pl.weldevo.unicorncalendar.ui.event.add.EventAddDataSource;
import pl.weldevo.unicorncalendar.ui.event.details.EventDetailsActivity;

/**
 * The delete scopes of a repeating event on the details screen, on series stored as the Add Event
 * screen stores them (createRepeatedEvents, then saveEvents).
 */
@RunWith(RobolectricTestRunner.class)
public class EventDetailsPresenterTest {

    @Test
    public void deletesOnlyThisThisAndFollowingOrAllOccurrences() {
        EventAddDataSource addEvent = Injected.presenterOf(AddEventActivity.class);
        // A series takes consecutive ids from its first event, so daily + 1 is the event on day 1
        // and daily + 3 the one on day 3.
        long daily = saveSeries(addEvent, "daily", "Days", 5);
        long weekly = saveSeries(addEvent, "weekly", "Weeks", 3);
        EventDetailsPresenter details = Injected.presenterOf(EventDetailsActivity.class);
        // Day offsets: five daily events on days 0 to 4, and three weekly events seven days apart.
        assertEquals("daily [0, 1, 2, 3, 4] weekly [0, 7, 14]", stored(details));

        details.deleteOneEvent(details.getEvent(daily + 1));
        assertEquals("daily [0, 2, 3, 4] weekly [0, 7, 14]", stored(details));

        // Removes day 3 and every later event of the series, so day 4 goes too and days 0 and 2
        // stay.
        details.deleteFollowingEvents(details.getEvent(daily + 3));
        assertEquals("daily [0, 2] weekly [0, 7, 14]", stored(details));

        // The original id of any occurrence removes the whole weekly series, and the daily one is
        // left alone.
        details.deleteAllEvents(details.getEvent(weekly + 1).getOriginalEventId());
        assertEquals("daily [0, 2] weekly []", stored(details));
    }

    /** Saves a series starting tomorrow at 10:00 and returns the id of its first event. */
    private static long saveSeries(EventAddDataSource addEvent, String title, String repeat, int times) {
        Event first = Injected.event(addEvent.generateEventId(), title, seriesStart(), repeat, times);
        // The callback given to createRepeatedEvents does nothing; only the returned events are
        // saved.
        addEvent.saveEvents(addEvent.createRepeatedEvents(first, event -> { }, false));
        return first.getId();
    }

    private static Calendar seriesStart() {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_YEAR, 1);
        start.set(Calendar.HOUR_OF_DAY, 10);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return start;
    }

    /** For each series, the days after the series' start of its stored events, in start order. */
    private static String stored(EventDetailsPresenter details) {
        // Computed again on each call, so it matches the saved start only while the test runs on
        // the same day.
        long start = seriesStart().getTimeInMillis();
        StringBuilder text = new StringBuilder();
        for (String title : new String[] {"daily", "weekly"}) {
            List<Long> days = new ArrayList<>();
            for (Event event : details.getRealm().where(Event.class).equalTo("title", title).findAll()) {
                // Rounding whole days keeps an hour of daylight-saving shift from breaking the
                // count: 23 hours gives 0.958, which rounds to 1.
                days.add(Math.round((event.getWhenStarts() - start) / 86400000.0));
            }
            // A null comparator sorts by natural order, so the offsets come out ascending whatever
            // order Realm returns them in.
            days.sort(null);
            text.append(text.length() == 0 ? "" : " ").append(title).append(" ").append(days);
        }
        return text.toString();
    }
}

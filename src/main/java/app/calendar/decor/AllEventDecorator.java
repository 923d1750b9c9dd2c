/*
 * Marks each day that has at least one event of this decorator's colour. populate keys events by
 * their start date, shouldDecorate checks a day against those keys, and decorate gives matching
 * days the have-event background plus a RoundedLabelSpan in the colour with white text. color is
 * assigned before populate because populate compares each event's resolved colour with it.
 */
package app.calendar.decor;

import app.settings.AppPreferences;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import app.misc.CalendarUtils;

import io.realm.RealmList;

import java.util.HashMap;
import java.util.Map;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.Event;

public class AllEventDecorator implements DayViewDecorator {

    private int color;
    private Map<CalendarDay, Event> eventsByDay;
    private AppPreferences settings;

    public AllEventDecorator(RealmList<Event> event, int color, AppPreferences settings) {
        this.color = color;
        populate(event);
        this.settings = settings;
    }

    /**
     * The first event added for a date keeps the key, so a second event starting later that day
     * changes nothing.
     */
    private void addEvent(Event event) {
        CalendarDay day = CalendarDay.from(CalendarUtils
                .getMidnightCalendar(event.getWhenStarts()));
        if (!eventsByDay.containsKey(day)) {
            eventsByDay.put(day, event);
        }

    }

    public void populate(RealmList<Event> events) {
        eventsByDay = new HashMap<>();

        for (Event e : events) {

            int colorResourceID = e.getColorID();
            // IDs 0 and gradiend_00 count as the default colour and pass whatever color is; any
            // other ID must resolve to exactly color.
            if (colorResourceID == 0 || colorResourceID == R.color.gradiend_00) {
                addEvent(e);
            } else {
                if (CalendarApplication.getAppResources().getColor(colorResourceID) == color) {
                    addEvent(e);
                }
            }
        }
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return eventsByDay.containsKey(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.selector_date_have_event));
        view.addSpan(new RoundedLabelSpan(color, 0xffffffff, settings));
    }
}

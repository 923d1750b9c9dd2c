/*
 * Marks Sundays that have an event of a given colour. populate keys accepted events by their start
 * date, keeping only Sunday keys; shouldDecorate checks a day against those keys; decorate gives
 * matches the Sunday have-event background and the selection drawable. color is assigned before
 * populate because populate compares resolved colours with it.
 */
package app.calendar.decor;

import app.settings.AppPreferences;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import app.misc.CalendarUtils;

import io.realm.RealmList;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.Event;

public class SundayEventDecorator implements DayViewDecorator {
    private int color;
    private Map<CalendarDay, Event> eventsByDay;
    private AppPreferences settings;

    public SundayEventDecorator(RealmList<Event> event, int color, AppPreferences settings) {
        this.color = color;
        populate(event);
        this.settings = settings;
    }

    /**
     * Only the first event for a Sunday is stored. Events starting on other weekdays are skipped
     * even when the caller passed them in.
     */
    private void addSundayEvent(Event event) {
        CalendarDay day = CalendarDay.from(CalendarUtils
                .getMidnightCalendar(event.getWhenStarts()));
        if (!eventsByDay.containsKey(day)) {
            if (day.getCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                eventsByDay.put(day, event);
            }
        }
    }

    public void populate(RealmList<Event> events) {
        eventsByDay = new HashMap<>();

        for (Event e : events) {

            int colorResourceID = e.getColorID();
            // IDs 0 and gradiend_00 count as default and pass for any color; other IDs must
            // resolve to exactly color, with getColor failures left uncaught.
            if (colorResourceID == 0 || colorResourceID == R.color.gradiend_00) {
                addSundayEvent(e);
            } else {
                if (CalendarApplication.getAppResources().getColor(colorResourceID) == color) {
                    addSundayEvent(e);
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
        view.setBackgroundDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.selector_date_sunday_have_event));
        view.setSelectionDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.selector_date));
    }
}

/*
 * Marks the one day on which a single event starts: the constructor keys the event by its start
 * date, shouldDecorate matches only that day, and decorate sets the have-event background.
 */
package app.calendar.decor;

import app.settings.AppPreferences;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import app.misc.CalendarUtils;

import java.util.HashMap;
import java.util.Map;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.Event;

public class EventDayDecorator implements DayViewDecorator {
    private int color;
    private Map<CalendarDay, Event> eventsByDay;
    private AppPreferences settings;

    public EventDayDecorator(Event event, int color, AppPreferences settings) {
        this.color = color;
        this.settings = settings;
        eventsByDay = new HashMap<>();
        // The map gets exactly one entry here, so this decorator matches at most one day.
        eventsByDay.put(CalendarDay.from(CalendarUtils
                .getMidnightCalendar(event.getWhenStarts())), event);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return eventsByDay.containsKey(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Only the background is set, with no label span and no selection drawable.
        view.setBackgroundDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.selector_date_have_event));
    }
}

package tasks;

import app.base.BaseCalendarPresenter;
import app.base.ViewTyped;
import app.misc.CalendarUtils;

import events.EventsContract;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import pl.weldevo.unicorncalendar.data.model.Event;
import pl.weldevo.unicorncalendar.ui.event.model.DayHeader;

/**
 * Presenter of the events list. Rows are a day header followed by the events of that day in
 * start order; each header's timestamp is the day's midnight.
 */
public class TasksPresenter extends BaseCalendarPresenter implements EventsContract {

    @Inject
    public TasksPresenter() {
    }

    /**
     * Every event starting at fromMillis or later, grouped under one header per day.
     */
    @Override
    public List<ViewTyped> getUpcomingEvents(long fromMillis) {
        List<ViewTyped> rows = new ArrayList<>();
        long dayStart = -1;
        long nextDayStart = -1;
        for (Event event : calendarRepository.getEventsSorted()) {
            if (event.getWhenStarts() < fromMillis) {
                continue;
            }
            if (dayStart == -1 || event.getWhenStarts() >= nextDayStart) {
                dayStart = startOfDay(event.getWhenStarts());
                nextDayStart = startOfNextDay(event.getWhenStarts());
                rows.add(header(dayStart));
            }
            rows.add(event);
        }
        return rows;
    }

    /**
     * The events of the day that contains dayMillis under that day's header; an empty list when
     * the day has none.
     */
    @Override
    public List<ViewTyped> getEventsForDay(long dayMillis) {
        List<ViewTyped> rows = new ArrayList<>();
        long dayStart = startOfDay(dayMillis);
        long nextDayStart = startOfNextDay(dayMillis);
        for (Event event : calendarRepository.getEventsSorted()) {
            if (event.getWhenStarts() >= dayStart && event.getWhenStarts() < nextDayStart) {
                if (rows.isEmpty()) {
                    rows.add(header(dayStart));
                }
                rows.add(event);
            }
        }
        return rows;
    }

    private DayHeader header(long dayStart) {
        return new DayHeader(CalendarUtils.formatDate(dayStart, getDateFormat()), dayStart, 0);
    }

    private static long startOfDay(long millis) {
        return CalendarUtils.getMidnightCalendar(millis).getTimeInMillis();
    }

    private static long startOfNextDay(long millis) {
        Calendar next = CalendarUtils.getMidnightCalendar(millis);
        next.add(Calendar.DAY_OF_YEAR, 1);
        return next.getTimeInMillis();
    }
}

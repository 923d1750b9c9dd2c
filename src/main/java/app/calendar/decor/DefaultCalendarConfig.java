/*
 * Supplies the calendar view's configuration: day labels, cell widths from the screen width,
 * values from the inherited preferences, setup dialogs and the decorator list from getDecorators.
 * That list layers a style for every day, Saturday and Sunday backgrounds and a today highlight,
 * then event decorators grouped by colour for all events, for today's event, and for Saturday and
 * Sunday events. Grouping resolves each event's colour resource ID and matches it against the
 * 20-entry palette; IDs 0 and gradiend_00 form a default group drawn in text_main. realm and
 * eventRepository must be set before any method that reads events.
 */
package app.calendar.decor;

import android.app.Activity;
import android.graphics.Color;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.format.DayFormatter;

import app.base.BaseCalendarPresenter;
import dialogs.SetupDialogs;
import app.misc.CalendarUtils;
import app.misc.ScreenUtils;
import app.repository.CalendarRepository;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.Event;

public class DefaultCalendarConfig extends BaseCalendarPresenter implements CalendarConfig {

    /**
     * Set through CalendarConfigInjector.setRealm; hasEventOn and createEventDecorator query it
     * directly, and getDecorators reaches the latter.
     */
    @Inject
    Realm realm;

    /**
     * Set through CalendarConfigInjector.setEventRepository; supplies the all-event, Saturday and
     * Sunday lists the per-colour builders group.
     */
    @Inject
    CalendarRepository eventRepository;

    private final String tag = this.getClass().getSimpleName();

    @Inject
    public DefaultCalendarConfig() {
    }

    /**
     * Day 5 becomes " 5"; the leading space is part of the text each RoundedLabelSpan measures and
     * draws.
     */
    private static String formatDay(CalendarDay calendarDay) {
        return " " + calendarDay.getDay();
    }

    /**
     * Each dialog whose stored state is 0 is shown, in first, second, third order, so one call can
     * open none, some or all three.
     */
    @Override
    public void showSetupDialogs(Activity activity) {
        SetupDialogs dialogs = new SetupDialogs(activity, setupSettings);
        if (setupSettings.getFirstDialogState() == 0)
            dialogs.showFirstDialog();
        if (setupSettings.getSecondDialogState() == 0)
            dialogs.showSecondDialog();
        if (setupSettings.getThirdDialogState() == 0)
            dialogs.showThirdDialog();
    }

    @Override
    public int getCellWidthWide() {

        // The width is 82% of the screen width in pixels, converted by ScreenUtils.pxToDp, cast to
        // int, split into 7 columns by integer division, minus 2: 1000 px gives 820, and if that
        // converts to 410, 410 / 7 = 58 and the result is 56.
        float screenWidth = CalendarApplication.getAppResources().getDisplayMetrics().widthPixels -
                (CalendarApplication.getAppResources().getDisplayMetrics().widthPixels * 0.18f);

        int cellWidth = (int) ScreenUtils.pxToDp(screenWidth) / 7;
        cellWidth = cellWidth - 2; //margins
        return cellWidth;
    }


    @Override
    public int getFirstDayOfWeek() {
        return preferences.getFirstDayOfWeek();
    }

    @Override
    public DayFormatter getDayFormatter() {
        return day -> {
            return formatDay(day);
        };
    }

    /**
     * @param date date of checking an event
     * @return true if exists event on this day in calendar
     */
    @Override
    public boolean hasEventOn(Calendar date) {
        // All stored events are added to a new RealmList and scanned in order; the first
        // stringDate equal to the key returns true, and no events or no match gives false. Only
        // the date text is compared, so the time of day in date does not matter.
        RealmResults<Event> repositoryResults = realm.where(Event.class).findAll();
        RealmList<Event> eventList = new RealmList<>();
        eventList.addAll(repositoryResults);
        // The key has the dd-MM-yyyy form events store in stringDate, e.g. "05-01-" followed by
        // the year for the 5th of January.
        String todayDateString = CalendarUtils.formatDefaultDate(date.getTimeInMillis());
        String dateFromRepo = "";
        for (int i = 0; i < eventList.size(); i++) {
            dateFromRepo = eventList.get(i).getStringDate();
            if (dateFromRepo.equals(todayDateString)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each call builds a new list of 20 opaque colours; the list order sets the order of the
     * per-colour decorators built from it.
     */
    public ArrayList<Integer> getColorPalette() {
        ArrayList<Integer> paletteColors = new ArrayList<>();
        paletteColors.add(Color.parseColor("#FFE887C1"));
        paletteColors.add(Color.parseColor("#FFD8449C"));
        paletteColors.add(Color.parseColor("#FFD17575"));
        paletteColors.add(Color.parseColor("#FFE84955"));
        paletteColors.add(Color.parseColor("#FFDB9E7F"));

        paletteColors.add(Color.parseColor("#FFE5783C"));
        paletteColors.add(Color.parseColor("#FFE2CF7D"));
        paletteColors.add(Color.parseColor("#FFFFF730"));
        paletteColors.add(Color.parseColor("#FF93E877"));
        paletteColors.add(Color.parseColor("#FF8EE019"));

        paletteColors.add(Color.parseColor("#FF6CE5B6"));
        paletteColors.add(Color.parseColor("#FF20A58E"));
        paletteColors.add(Color.parseColor("#FF88BFE5"));
        paletteColors.add(Color.parseColor("#FF3074B7"));
        paletteColors.add(Color.parseColor("#FFAE76CE"));

        paletteColors.add(Color.parseColor("#FF7F3AB5"));
        paletteColors.add(Color.parseColor("#FF9E957A"));
        paletteColors.add(Color.parseColor("#FF493D35"));
        paletteColors.add(Color.parseColor("#FFAAACAD"));
        paletteColors.add(Color.parseColor("#FF4C4C4C"));
        return paletteColors;
    }

    public DayViewDecorator createTodayDecorator() {
        // Matches the current date, read from Calendar.getInstance() on every shouldDecorate call,
        // and gives it the today background and the shared selection drawable.
        return new DayViewDecorator() {
            @Override
            public void decorate(DayViewFacade view) {
                view.setBackgroundDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.selector_date_today));
                view.setSelectionDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.selector_date));
            }

            @Override
            public boolean shouldDecorate(CalendarDay day) {
                // Fields are compared one by one, so CalendarDay.getMonth must use the same
                // numbering as Calendar.MONTH.
                if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == day.getDay() &&
                        Calendar.getInstance().get(Calendar.MONTH) == day.getMonth() &&
                        Calendar.getInstance().get(Calendar.YEAR) == day.getYear())
                    return true;
                else
                    return false;
            }
        };
    }

    @Override
    public int getWeekHeight() {
        return preferences.getFragmentContainerHeight();
    }

    public int getDayOfWeek(Date date) {
        // Returns Calendar.DAY_OF_WEEK in the default time zone, SUNDAY (1) to SATURDAY (7), which
        // the weekend decorators compare against.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date);
        int dayOfWeek = cal1.get(Calendar.DAY_OF_WEEK);
        return dayOfWeek;
    }


    public EventDayDecorator createEventDecorator() {

        ArrayList<Integer> colorPalette = getColorPalette();
        int color;

        EventDayDecorator todayDecorator = null;

        // Finds the first event whose stringDate equals today's date text; with none the method
        // returns null.
        Event todayEvent = realm.where(Event.class).equalTo("stringDate",
                CalendarUtils.getCurrentDateText()).findFirst();

        if (todayEvent != null) {
            // The event's colour ID is the same on every pass; ID 0 never matches, and a later
            // matching palette entry would replace an earlier one.
            for (int i = 0; i < colorPalette.size(); i++) {
                int colorResourceID = todayEvent.getColorID();
                if (colorResourceID != 0) {
                    color = CalendarApplication.getAppResources().getColor(colorResourceID);
                    // colorPalette.get(i) is an Integer and color an int, so == unboxes and
                    // compares values.
                    if (colorPalette.get(i) == color) {
                        todayDecorator = new EventDayDecorator(todayEvent, colorPalette.get(i), preferences);
                    }
                }
            }

            // ID 0 or a colour outside the palette falls back to text_main; gradiend_00 gets no
            // special case here and is resolved like any other ID.
            if (todayDecorator == null) {
                todayDecorator = new EventDayDecorator(todayEvent,
                        CalendarApplication.getAppResources().getColor(R.color.text_main),
                        preferences);
            }
        }
        return todayDecorator;
    }

    @Override
    public ArrayList<DayViewDecorator> getDecorators() {
        // Order of addition: every-day base, Saturday, Sunday, today, per-colour event groups,
        // today's event, then Saturday and Sunday event groups.
        ArrayList<DayViewDecorator> decorators = new ArrayList<>();
        decorators.add(createBaseDecorator());
        decorators.add(createSaturdayDecorator());
        decorators.add(createSundayDecorator());
        decorators.add(createTodayDecorator());
        decorators.addAll(createEventDecorators());
        // createEventDecorator runs once for the null check and again for the added instance,
        // querying Realm each time.
        if (createEventDecorator() != null) {
            decorators.add(createEventDecorator());
        }
        decorators.addAll(createSaturdayEventDecorators());
        decorators.addAll(createSundayEventDecorators());
        return decorators;
    }

    public DayViewDecorator createBaseDecorator() {
        // shouldDecorate is true for every day, so every cell gets the rectangular background, the
        // selection drawable and a label span.
        return new DayViewDecorator() {
            @Override
            public void decorate(DayViewFacade view) {
                view.setBackgroundDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.selector_date_rect));
                view.setSelectionDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.selector_date));
                view.addSpan(new RoundedLabelSpan(0, 0xffffffff, preferences)); // transparent label with white text
            }

            @Override
            public boolean shouldDecorate(CalendarDay day) {
                return true;
            }
        };
    }


    public ArrayList<AllEventDecorator> createEventDecorators() {
        ArrayList<AllEventDecorator> decorators = new ArrayList<>();

        ArrayList<Integer> colorPalette = getColorPalette();

        // For each palette colour, the sorted events whose non-zero ID resolves to that colour
        // form one group, so every ID is resolved once per palette entry; empty groups get no
        // decorator.
        RealmList<Event> allEvents = eventRepository.getEventsSorted();
        for (int i = 0; i < colorPalette.size(); i++) {
            RealmList<Event> events = new RealmList<>();
            int color;
            for (int j = 0; j < allEvents.size(); j++) {

                int colorResourceID = allEvents.get(j).getColorID();
                if (colorResourceID != 0) {
                    // If getColor throws for an ID, the stack trace is printed and the event is
                    // left out of this colour's group, and the same failure repeats for each
                    // palette entry.
                    try {
                        color = CalendarApplication.getAppResources().getColor(colorResourceID);
                        if (colorPalette.get(i) == color) {
                            events.add(allEvents.get(j));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (events.size() > 0) {
                decorators.add(new AllEventDecorator(events, colorPalette.get(i), preferences));
            }
        }

        // The default group is always added, even when empty. A gradiend_00 event has already
        // passed through the loop above and also joins a palette group if its colour matches one.
        RealmList<Event> eventsWithDefaultColor = new RealmList<>();
        for (int j = 0; j < allEvents.size(); j++) {
            if (allEvents.get(j).getColorID() == 0 || allEvents.get(j).getColorID() == R.color.gradiend_00) {
                eventsWithDefaultColor.add(allEvents.get(j));
            }
        }
        decorators.add(new AllEventDecorator(eventsWithDefaultColor,
                CalendarApplication.getAppResources().getColor(R.color.text_main), preferences));

        return decorators;
    }

    /**
     * Matches days that getDayOfWeek reports as Saturday and gives them the Saturday background
     * and shared selection drawable.
     */
    public DayViewDecorator createSaturdayDecorator() {
        return new DayViewDecorator() {
            @Override
            public void decorate(DayViewFacade view) {
                view.setBackgroundDrawable(CalendarApplication.getAppResources()
                        .getDrawable(R.drawable.selector_date_saturady));
                view.setSelectionDrawable(CalendarApplication.getAppResources()
                        .getDrawable(R.drawable.selector_date));
            }

            @Override
            public boolean shouldDecorate(CalendarDay day) {
                if (getDayOfWeek(day.getDate()) == Calendar.SATURDAY)
                    return true;
                else
                    return false;
            }
        };
    }

    public ArrayList<DayViewDecorator> createSaturdayEventDecorators() {
        ArrayList<DayViewDecorator> decorators = new ArrayList<>();

        ArrayList<Integer> colorPalette = getColorPalette();

        // Groups the repository's Saturday events by palette colour as createEventDecorators does.
        // With no try/catch here, an ID that getColor cannot resolve throws out of this method.
        RealmList<Event> saturdayEvents = eventRepository.getSaturdayEvents();

        for (int i = 0; i < colorPalette.size(); i++) {
            RealmList<Event> events = new RealmList<>();
            int color;
            for (int j = 0; j < saturdayEvents.size(); j++) {

                int colorResourceID = saturdayEvents.get(j).getColorID();
                if (colorResourceID != 0) {
                    color = CalendarApplication.getAppResources().getColor(colorResourceID);
                    if (colorPalette.get(i) == color) {
                        events.add(saturdayEvents.get(j));
                    }
                }
            }
            if (events.size() > 0) {
                decorators.add(new SaturdayEventDecorator(events, colorPalette.get(i), preferences));
            }
        }

        RealmList<Event> eventsWithDefaultColor = new RealmList<>();
        for (int j = 0; j < saturdayEvents.size(); j++) {
            if (saturdayEvents.get(j).getColorID() == 0 || saturdayEvents.get(j).getColorID() == R.color.gradiend_00) {
                eventsWithDefaultColor.add(saturdayEvents.get(j));
            }
        }
        decorators.add(new SaturdayEventDecorator(eventsWithDefaultColor,
                CalendarApplication.getAppResources().getColor(R.color.text_main), preferences));

        return decorators;
    }

    /**
     * Same as the Saturday decorator, but for Sunday, with the Sunday background.
     */
    public DayViewDecorator createSundayDecorator() {
        return new DayViewDecorator() {
            @Override
            public void decorate(DayViewFacade view) {
                view.setBackgroundDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.selector_date_sunday));
                view.setSelectionDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.selector_date));
            }

            @Override
            public boolean shouldDecorate(CalendarDay day) {
                if (getDayOfWeek(day.getDate()) == Calendar.SUNDAY)
                    return true;
                else
                    return false;
            }
        };
    }

    public ArrayList<DayViewDecorator> createSundayEventDecorators() {
        ArrayList<DayViewDecorator> decorators = new ArrayList<>();

        ArrayList<Integer> colorPalette = getColorPalette();

        // events is declared outside the loop but replaced by a new list for each colour, so each
        // group starts empty.
        RealmList<Event> sundayEvents = eventRepository.getSundayEvents();
        RealmList<Event> events = new RealmList<>();
        int color;

        for (int i = 0; i < colorPalette.size(); i++) {
            events = new RealmList<>();
            for (int j = 0; j < sundayEvents.size(); j++) {

                int colorResourceID = sundayEvents.get(j).getColorID();
                if (colorResourceID != 0) {
                    color = CalendarApplication.getAppResources().getColor(colorResourceID);
                    if (colorPalette.get(i) == color) {
                        events.add(sundayEvents.get(j));
                    }
                }
            }
            if (events.size() > 0) {
                decorators.add(new SundayEventDecorator(events, colorPalette.get(i), preferences));
            }
        }

        RealmList<Event> eventsWithDefaultColor = new RealmList<>();
        for (int j = 0; j < sundayEvents.size(); j++) {
            if (sundayEvents.get(j).getColorID() == 0 || sundayEvents.get(j).getColorID() == R.color.gradiend_00) {
                eventsWithDefaultColor.add(sundayEvents.get(j));
            }
        }
        decorators.add(new SundayEventDecorator(eventsWithDefaultColor,
                CalendarApplication.getAppResources().getColor(R.color.text_main), preferences));

        return decorators;
    }

    @Override
    public int getCellWidthNarrow() {
        // Same as getCellWidthWide but removes 16%: 1000 px gives 840, and if that converts to
        // 420, 420 / 7 = 60 and the result is 58.
        float screenWidth = CalendarApplication.getAppResources().getDisplayMetrics().widthPixels -
                (CalendarApplication.getAppResources().getDisplayMetrics().widthPixels * 0.16f);

        int cellWidth = (int) ScreenUtils.pxToDp(screenWidth) / 7;
        cellWidth = cellWidth - 2;// margines
        return cellWidth;
    }
}

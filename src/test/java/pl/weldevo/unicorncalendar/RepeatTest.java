/*
 * Robolectric tests for the repeat rules on the Add Event screen. Each test opens the screen on a
 * start day in next year or later, picks a rule, and bounds it by a count (endAfter) or an end
 * date (endOn). It then saves and compares the stored events' dates, as dd-MM-yyyy strings, with
 * the dates it expects. dates() collects those strings and also checks that each event's stored
 * date key matches its start time. Edits to an existing event go through saveInScope, which
 * answers the follow-up dialog with either "only this" or "all".
 */
package pl.weldevo.unicorncalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.weldevo.unicorncalendar.AddEventScreen.storedEvents;
import static pl.weldevo.unicorncalendar.EventScreens.setTime;
import static pl.weldevo.unicorncalendar.EventScreens.title;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pl.weldevo.unicorncalendar.data.model.Event;

/** Job 10: repeat rules chosen in Add Event, one stored event per occurrence. */
@RunWith(RobolectricTestRunner.class)
public class RepeatTest {
    /**
     * Read when each test instance is built; it is one year past the current year.
     */
    private final int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;

    /**
     * Months are 0-based, so date(y, 1, 28) is 28 February, at midnight in the default time zone.
     */
    private static Calendar date(int year, int month, int day) {
        return new GregorianCalendar(year, month, day);
    }

    private static String day(Calendar date) {
        // The same pattern as the events' stored date key, which dates() asserts.
        return new SimpleDateFormat("dd-MM-yyyy").format(date.getTime());
    }

    private static AddEventScreen open(String title, Calendar start) {
        AddEventScreen screen = AddEventScreen.forDay(start);
        title(screen.activity, title);
        return screen;
    }

    private static void endAfter(AddEventScreen screen, String times) {
        // Switches the end mode to a count, then types the count.
        screen.click(R.id.imageview_ends_after_occurrences);
        ((EditText) screen.activity.findViewById(R.id.activity_add_event_edittext_occurrences_number)).setText(times);
    }

    /** Picks the repeat end in its date picker. */
    private static void endOn(AddEventScreen screen, Calendar end) {
        // Opens the end-date picker, sets the date, and confirms with the positive button.
        screen.click(R.id.activity_add_event_textview_repeater_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        AddEventScreen.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static List<String> saveAndGetDates(AddEventScreen screen, String title) {
        screen.save();
        assertTrue(screen.activity.isFinishing());
        return dates(title);
    }

    /** Saves an edited repeating event in the scope row picked in the dialog that asks it. */
    private static void saveInScope(AddEventScreen screen, int scopeRow) {
        // The save opens a scope dialog, and the scope row is picked before its save button is
        // clicked.
        screen.save();
        AddEventScreen.click(screen.dialog().findViewById(scopeRow));
        AddEventScreen.click(screen.dialog().findViewById(R.id.textViewSaveEventEdit));
        assertTrue(screen.activity.isFinishing());
    }

    /** The stored dates of one event's occurrences; each must carry its own date key. */
    private static List<String> dates(String title) {
        List<String> dates = new ArrayList<>();
        // Keeps storage order and skips other titles, so several series can share the store.
        for (Event event : storedEvents()) {
            if (!event.getTitle().equals(title)) continue;
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(event.getWhenStarts());
            assertEquals(day(start), event.getStringDate());
            dates.add(day(start));
        }
        return dates;
    }

    private static List<String> days(Calendar... dates) {
        List<String> days = new ArrayList<>();
        for (Calendar date : dates) days.add(day(date));
        return days;
    }

    @Test
    public void eachRuleAfterNTimesStoresOneEventPerOccurrence() {
        // Each row holds the rule's row id, the Calendar field stepped once per occurrence, and
        // the expected label.
        Object[][] rules = {
                {R.id.layoutRepeaterDays, Calendar.DAY_OF_YEAR, R.string.every_day},
                {R.id.layoutRepeaterWeeks, Calendar.WEEK_OF_YEAR, R.string.every_week},
                {R.id.layoutRepeaterMonths, Calendar.MONTH, R.string.every_month},
                {R.id.layoutRepeaterYears, Calendar.YEAR, R.string.every_year},
        };
        for (Object[] rule : rules) {
            // The title embeds the field's int value, so each rule's events stay apart from the
            // others.
            String title = "rule " + rule[1];
            AddEventScreen screen = open(title, date(nextYear, Calendar.JANUARY, 15));
            screen.setRepeat((int) rule[0]);
            assertEquals(screen.activity.getString((int) rule[2]), screen.text(R.id.activity_add_event_textview_repeater));
            endAfter(screen, "3");
            List<String> expected = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                Calendar occurrence = date(nextYear, Calendar.JANUARY, 15);
                // Occurrence i is the start plus i units; monthly, for example, gives 15 Jan, 15
                // Feb and 15 Mar.
                occurrence.add((int) rule[1], i);
                expected.add(day(occurrence));
            }
            assertEquals(title, expected, saveAndGetDates(screen, title));
        }

        AddEventScreen screen = open("never", date(nextYear, Calendar.JANUARY, 15));
        screen.setRepeat(R.id.layoutRepeaterDays);
        // Choosing "No repeats" after a rule clears the rule: the label reads never, the
        // occurrence options are hidden, and one event is stored.
        screen.setRepeat(R.id.repeaterTextViewNoRepeats);
        assertEquals(screen.activity.getString(R.string.task_never), screen.text(R.id.activity_add_event_textview_repeater));
        assertEquals(View.GONE, screen.activity.findViewById(R.id.activity_add_event_layout_occurrences).getVisibility());
        assertEquals(days(date(nextYear, Calendar.JANUARY, 15)), saveAndGetDates(screen, "never"));
        // Every event except the "never" one belongs to a repeating rule.
        for (Event event : storedEvents()) assertEquals(!event.getTitle().equals("never"), event.isRepeatable());
    }

    @Test
    public void lastDayAndDayXOfTheMonthThroughShortMonths() {
        int year = nextYear;
        // Either 28 or 29, depending on the year.
        int febEnd = date(year, Calendar.FEBRUARY, 1).getActualMaximum(Calendar.DAY_OF_MONTH);

        AddEventScreen screen = open("last", date(year, Calendar.JANUARY, 31));
        screen.click(R.id.activity_add_event_textview_repeater);
        Dialog dialog = screen.dialog();
        // For a start on the 31st, the plain monthly row is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.layoutRepeaterMonths).getVisibility());
        AddEventScreen.click(dialog.findViewById(R.id.layoutRepeaterMonthsLastDay));
        AddEventScreen.click(dialog.findViewById(R.id.repeatDoneTextView));
        assertEquals(screen.activity.getString(R.string.last_day_of_month), screen.text(R.id.activity_add_event_textview_repeater));
        endAfter(screen, "4");
        // Months 0 to 3: 31 Jan, the end of Feb, 31 Mar and 30 Apr.
        assertEquals(days(date(year, 0, 31), date(year, 1, febEnd), date(year, 2, 31), date(year, 3, 30)),
                saveAndGetDates(screen, "last"));

        // Day 30, until 10 May: Feb gets its last day, and no occurrence falls after the end.
        screen = open("x", date(year, Calendar.JANUARY, 30));
        screen.setRepeat(R.id.layoutRepeaterMonthsXDay);
        assertTrue(screen.text(R.id.activity_add_event_textview_repeater).contains(" 30 "));
        endOn(screen, date(year, Calendar.MAY, 10));
        // A 30 May occurrence would fall after the 10 May end, so only four dates are stored.
        assertEquals(days(date(year, 0, 30), date(year, 1, febEnd), date(year, 2, 30), date(year, 3, 30)),
                saveAndGetDates(screen, "x"));

        // Edited, the 31st's series opens the repeat picker on its own day: last day, no monthly row.
        screen = AddEventScreen.edit(storedEvents().get(0).getId());
        // storedEvents().get(0) is taken to be the first event of the 31st's series.
        screen.click(R.id.activity_add_event_textview_repeater);
        assertEquals(View.GONE, screen.dialog().findViewById(R.id.layoutRepeaterMonths).getVisibility());
    }

    @Test
    public void untilADateAcrossAYearEnd() {
        // Weekly to the year's last day, then on into the next year (week numbers restart).
        AddEventScreen screen = open("december", date(nextYear, Calendar.DECEMBER, 1));
        screen.setRepeat(R.id.layoutRepeaterWeeks);
        endOn(screen, date(nextYear, Calendar.DECEMBER, 31));
        // 29 Dec + 7 passes the 31 Dec end, so five dates are stored.
        assertEquals(days(date(nextYear, 11, 1), date(nextYear, 11, 8), date(nextYear, 11, 15),
                date(nextYear, 11, 22), date(nextYear, 11, 29)), saveAndGetDates(screen, "december"));

        screen = open("weekly", date(nextYear, Calendar.DECEMBER, 20));
        screen.setRepeat(R.id.layoutRepeaterWeeks);
        endOn(screen, date(nextYear + 1, Calendar.JANUARY, 20));
        // 27 Dec + 7 days lands on 3 Jan of the following year.
        assertEquals(days(date(nextYear, 11, 20), date(nextYear, 11, 27), date(nextYear + 1, 0, 3),
                date(nextYear + 1, 0, 10), date(nextYear + 1, 0, 17)), saveAndGetDates(screen, "weekly"));

        // Daily from 30 December of a leap year to 2 January.
        int leap = nextYear;
        while (!new GregorianCalendar().isLeapYear(leap)) leap++;
        screen = open("daily", date(leap, Calendar.DECEMBER, 30));
        // A fixed time of 10:00, set before the daily rule is chosen.
        setTime(screen.activity, 10, 0);
        screen.setRepeat(R.id.layoutRepeaterDays);
        endOn(screen, date(leap + 1, Calendar.JANUARY, 2));
        assertEquals(days(date(leap, 11, 30), date(leap, 11, 31), date(leap + 1, 0, 1), date(leap + 1, 0, 2)),
                saveAndGetDates(screen, "daily"));
    }

    @Test
    public void doneWithoutATapKeepsTheRule() {
        AddEventScreen screen = open("kept", date(nextYear, Calendar.MARCH, 3));
        screen.setRepeat(R.id.layoutRepeaterDays);
        // With 0 passed as the row, the daily rule chosen above must survive: the label still
        // reads every day and two daily dates are stored.
        screen.setRepeat(0);
        assertEquals(screen.activity.getString(R.string.every_day), screen.text(R.id.activity_add_event_textview_repeater));
        endAfter(screen, "2");
        assertEquals(days(date(nextYear, 2, 3), date(nextYear, 2, 4)), saveAndGetDates(screen, "kept"));
    }

    /** A series' count typed anew on the screen keyboard (no key events), saved for all, rebuilds the series. */
    @Test
    public void editedCountTypedOnScreenKeyboardRebuildsTheSeries() {
        AddEventScreen screen = open("run", date(nextYear, Calendar.MAY, 4));
        screen.setRepeat(R.id.layoutRepeaterDays);
        endAfter(screen, "2");
        saveAndGetDates(screen, "run");

        screen = AddEventScreen.edit(storedEvents().get(0).getId());
        // The count is raised from 2 to 3 and saved for all, so the series should become 4, 5 and
        // 6 May.
        endAfter(screen, "3");
        saveInScope(screen, R.id.layoutAllEventEdit);
        assertEquals(days(date(nextYear, 4, 4), date(nextYear, 4, 5), date(nextYear, 4, 6)), dates("run"));
    }

    /** An older event made daily for this occurrence only, then saved for all, leaves the next day's event stored. */
    @Test
    public void olderEventMadeToRepeatKeepsTheEventsAfterIt() {
        // Walk is stored on 1 June and Dentist on 2 June, and get(0) below is taken to be Walk.
        open("walk", date(nextYear, Calendar.JUNE, 1)).save();
        open("dentist", date(nextYear, Calendar.JUNE, 2)).save();
        AddEventScreen screen = AddEventScreen.edit(storedEvents().get(0).getId());
        screen.setRepeat(R.id.layoutRepeaterDays);
        endAfter(screen, "2");
        // Walk becomes daily ×2 for this occurrence only, which would put its second date on
        // Dentist's day.
        saveInScope(screen, R.id.layoutOnlyThisEditEvent);

        saveInScope(AddEventScreen.edit(storedEvents().get(0).getId()), R.id.layoutAllEventEdit);
        // After the later save for all, Dentist is still stored and Walk holds 1 and 2 June.
        assertEquals(days(date(nextYear, 5, 2)), dates("dentist"));
        assertEquals(days(date(nextYear, 5, 1), date(nextYear, 5, 2)), dates("walk"));
    }

    @Test
    public void cancellingADatePickerKeepsTheOldDate() {
        AddEventScreen screen = open("cancel", date(nextYear, Calendar.APRIL, 10));
        setTime(screen.activity, 23, 30); // late: the end day must still be the last one
        screen.setRepeat(R.id.layoutRepeaterDays);
        endOn(screen, date(nextYear, Calendar.APRIL, 12));
        String start = screen.text(R.id.activity_add_event_textview_date);
        String end = screen.text(R.id.activity_add_event_textview_repeater_date);

        for (int picker : new int[] {R.id.activity_add_event_textview_repeater_date, R.id.activity_add_event_textview_date}) {
            screen.click(picker);
            // android.R.id.button2 is the dialog's negative (cancel) button; both the end-date and
            // start-date pickers are cancelled.
            AddEventScreen.click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button2));
        }
        assertEquals(start, screen.text(R.id.activity_add_event_textview_date));
        assertEquals(end, screen.text(R.id.activity_add_event_textview_repeater_date));
        // Month 3 is April, so the dates are 10, 11 and 12 April, and the 12th end day is still
        // included.
        assertEquals(days(date(nextYear, 3, 10), date(nextYear, 3, 11), date(nextYear, 3, 12)),
                saveAndGetDates(screen, "cancel"));
    }
}

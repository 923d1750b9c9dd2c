/*
 * Drives the real app on Robolectric through the AppDriver helpers: each test starts MainActivity,
 * adds events through the Add Event screen, then checks marks, either by asking the calendar's
 * CalendarConfig directly or by reading the colour of a day's cell. The second test walks the
 * Event Details and editor screens by hand, capturing each started intent and building the next
 * activity from it. It then brings MainActivity back through restart and resume so that it reloads
 * before the marks are read.
 */
package pl.weldevo.unicorncalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.weldevo.unicorncalendar.AppDriver.*;
import static pl.weldevo.unicorncalendar.EventScreens.repeat;
import static pl.weldevo.unicorncalendar.EventScreens.setTime;
import static pl.weldevo.unicorncalendar.EventScreens.title;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.calendar.decor.CalendarConfig;
import pl.weldevo.unicorncalendar.ui.MainActivity;
import pl.weldevo.unicorncalendar.ui.event.add.AddEventActivity;
import pl.weldevo.unicorncalendar.ui.event.details.EventDetailsActivity;

/**
 * The rules the calendar marks rest on: which stored events count for a day, and that marks
 * follow events that are deleted or moved.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarRulesTest {

    /**
     * Expected mark colour of the events added below, compared with markColor on their day cells.
     */
    private static final int BLUE = 0xFF3074B7; // palette colour 14

    /**
     * Clones so the caller's day stays untouched; adding to DAY_OF_YEAR rolls across months and
     * years, e.g. January 5 minus 1 gives January 4 and plus 3 gives January 8.
     */
    private static Calendar plusDays(Calendar day, int days) {
        Calendar c = (Calendar) day.clone();
        c.add(Calendar.DAY_OF_YEAR, days);
        return c;
    }

    @Test
    public void hasEventOnFindsADayByTheDateKeyOfEveryStoredEvent() {
        ActivityController<MainActivity> main = startApp();
        answerSetupDialogs(0, 0, 0);
        // Day and month below 10, where padded and unpadded keys differ.
        Calendar first = Calendar.getInstance();
        // Only year, month and day are set, so the time of day stays at now; January 5 of next
        // year always lies after today.
        first.set(first.get(Calendar.YEAR) + 1, Calendar.JANUARY, 5);
        addEvent(main, first, screen -> {
            title(screen, "Course");
            setTime(screen, 9, 0);
            // The assertions below read this as three days in a row: January 5, 6 and 7 are
            // marked, January 8 is not.
            repeat(screen, R.id.layoutRepeaterDays, 3);
        });
        // CalendarConfig is reached through the fragment hosted in calendarContainer, so
        // hasEventOn is asked directly instead of read from cell colours.
        CalendarConfig config = presenter(main.get().getSupportFragmentManager().findFragmentById(R.id.calendarContainer));

        assertTrue(config.hasEventOn(first));
        assertTrue("repeated occurrence", config.hasEventOn(plusDays(first, 1)));
        assertTrue("repeated occurrence", config.hasEventOn(plusDays(first, 2)));
        assertFalse(config.hasEventOn(plusDays(first, 3)));
        // The day before the run is unmarked too.
        assertFalse(config.hasEventOn(plusDays(first, -1)));
        // The same day and month one year earlier must be unmarked, so the date key has to hold
        // the year as well as day and month.
        Calendar yearBefore = (Calendar) first.clone();
        yearBefore.add(Calendar.YEAR, -1);
        assertFalse(config.hasEventOn(yearBefore));
    }

    /** Opens the Event Details of the event listed under this title on this day. */
    private static ActivityController<EventDetailsActivity> details(ActivityController<MainActivity> main,
                                                                     Calendar day, String title) {
        tapDay(main.get(), day);
        click(row(main.get(), title));
        later(1000);
        // The intent is captured before MainActivity is paused and stopped by hand, as Android
        // would do when Event Details covers it; this makes the later restart and resume a real
        // return trip.
        Intent intent = nextStarted(main.get());
        main.pause().stop();
        return Robolectric.buildActivity(EventDetailsActivity.class, intent).setup();
    }

    @Test
    public void aDayWhoseEventIsDeletedOrMovedLosesItsMark() {
        ActivityController<MainActivity> main = startApp();
        answerSetupDialogs(0, 0, 0);
        Calendar deleted = day(1, 10);
        Calendar moved = day(1, 11);
        Calendar target = day(1, 20);
        addEvent(main, deleted, "Old", 10, 0, 14);
        addEvent(main, moved, "Moving", 10, 0, 14);
        // Both days are marked first, so a later 0 shows that the mark went away rather than never
        // appearing.
        assertEquals(BLUE, markColor(dayCell(main.get(), deleted)));
        assertEquals(BLUE, markColor(dayCell(main.get(), moved)));

        ActivityController<EventDetailsActivity> old = details(main, deleted, "Old");
        click(old.get().findViewById(R.id.imageview_button_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm));
        // Event Details is destroyed before MainActivity restarts; restart then resume brings
        // MainActivity back to the front, and idle runs its queued work before the cells are read.
        old.pause().stop().destroy();
        main.restart().resume();
        idle();
        assertEquals("no mark", 0, markColor(dayCell(main.get(), deleted)));
        // The other event's day keeps its mark, so deleting touched only its own day.
        assertEquals(BLUE, markColor(dayCell(main.get(), moved)));

        ActivityController<EventDetailsActivity> moving = details(main, moved, "Moving");
        click(moving.get().findViewById(R.id.imageview_button_edit));
        Intent edit = nextStarted(moving.get());
        moving.pause().stop();
        // The editor is built from the intent that the edit button started, so it opens on the
        // existing event.
        ActivityController<AddEventActivity> editor = Robolectric.buildActivity(AddEventActivity.class, edit).setup();
        idle();
        click(editor.get().findViewById(R.id.activity_add_event_textview_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog takes a zero-based month, which is what Calendar.MONTH already holds.
        picker.updateDate(target.get(Calendar.YEAR), target.get(Calendar.MONTH), target.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(editor.get().findViewById(R.id.activity_add_event_imageview_save));
        later(1000);
        editor.pause().stop().destroy();
        moving.destroy();
        main.restart().resume();
        idle();
        // After the date change, the old day loses its mark and the target day gains it.
        assertEquals("no mark", 0, markColor(dayCell(main.get(), moved)));
        assertEquals(BLUE, markColor(dayCell(main.get(), target)));
    }
}

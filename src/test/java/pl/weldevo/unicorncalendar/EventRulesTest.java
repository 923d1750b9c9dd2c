/*
 * Drives the app in Robolectric from its start through Add Event, Details and Future Events to
 * check how repeating events are deleted and edited in each scope, which time the picker opens on
 * in the 12 h format, and what a save stores. Each test builds its events through the screens. It
 * then reads them back by reopening Future Events and taking the day header above every row with
 * the given title. The helpers chain: openFuture opens the list from the main screen's bar,
 * openNth taps the nth matching row into Details, and deleteFrom and editCount go on from there
 * into the scope dialog, which they find by the empty tag.
 */
package pl.weldevo.unicorncalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.weldevo.unicorncalendar.AppDriver.click;
import static pl.weldevo.unicorncalendar.AppDriver.collect;
import static pl.weldevo.unicorncalendar.AppDriver.drainStarted;
import static pl.weldevo.unicorncalendar.AppDriver.follow;
import static pl.weldevo.unicorncalendar.AppDriver.later;
import static pl.weldevo.unicorncalendar.AppDriver.startApp;
import static pl.weldevo.unicorncalendar.AppDriver.texts;
import static pl.weldevo.unicorncalendar.EventScreens.addEvent;
import static pl.weldevo.unicorncalendar.EventScreens.pick;
import static pl.weldevo.unicorncalendar.EventScreens.repeat;
import static pl.weldevo.unicorncalendar.EventScreens.save;
import static pl.weldevo.unicorncalendar.EventScreens.setTime;
import static pl.weldevo.unicorncalendar.EventScreens.tomorrowAt;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.settings.AppPreferences;
import pl.weldevo.unicorncalendar.data.model.Event;
import pl.weldevo.unicorncalendar.ui.MainActivity;
import pl.weldevo.unicorncalendar.ui.event.activity.FutureEventsActivity;
import pl.weldevo.unicorncalendar.ui.event.add.AddEventActivity;
import pl.weldevo.unicorncalendar.ui.event.details.EventDetailsActivity;

/** Rules the event jobs rest on: delete scopes, the time picker in the 12 h setting, editing a series. */
@RunWith(RobolectricTestRunner.class)
public class EventRulesTest {

    /** Details delete a repeating event in the scope picked: only this, this and following, all. */
    @Test
    public void deleteScopesOfARepeatingEvent() throws Exception {
        // The main activity is kept because days() and openNth reopen Future Events from it after
        // every change.
        Activity main = startApp().get();
        AddEventActivity add = addEvent("Swim", tomorrowAt(7, 0));
        repeat(add, R.id.layoutRepeaterDays, 5);
        save(add);
        // These five day headers are the reference list, and later asserts compare against parts
        // of it, so the expected results do not depend on the date the test runs.
        List<String> days = days(main, "Swim");
        assertEquals(5, days.size());

        // Index 2 is the third occurrence, so "only this" removes days.get(2) alone and leaves
        // four rows.
        deleteFrom(main, "Swim", 2, R.id.layoutOnlyThisEditEvent);
        assertEquals(Arrays.asList(days.get(0), days.get(1), days.get(3), days.get(4)), days(main, "Swim"));
        // After the first delete, index 2 is the former fourth occurrence (days.get(3)), so "this
        // and following" removes it and the fifth, leaving the first two.
        deleteFrom(main, "Swim", 2, R.id.layoutFollowingEditEvent);
        assertEquals(days.subList(0, 2), days(main, "Swim"));
        // Index 1 is the second remaining row, and "all" must remove the whole series even though
        // the first occurrence was not the one opened.
        deleteFrom(main, "Swim", 1, R.id.layoutAllEventEdit);
        assertEquals(0, days(main, "Swim").size());
    }

    /** In the 12 h setting the time picker of an event opens on the time the screen shows. */
    @Test
    public void timePickerOpensOnShownTimeIn12hSetting() throws Exception {
        // The format is stored before the app starts, so every screen it opens reads the 12 h
        // pattern.
        new AppPreferences(RuntimeEnvironment.getApplication()).setTimeFormat("hh:mm a");
        Activity main = startApp().get();
        save(addEvent("Yoga", tomorrowAt(9, 5)));
        EventDetailsActivity details = openNth(main, "Yoga", 0);
        // Details shows the hour padded ("09"), while the editor below shows it unpadded ("3:15
        // pm"); the test pins both texts.
        assertEquals("09:05 am", ((TextView) details.findViewById(R.id.textview_event_time)).getText().toString());
        drainStarted(details);
        click(details.findViewById(R.id.imageview_button_edit));
        AddEventActivity editor = follow(details, AddEventActivity.class);

        // With 15:15 the shown text says "3", so the picker must turn "3:15 pm" back into hour 15,
        // not 3.
        setTime(editor, 15, 15);
        TextView time = editor.findViewById(R.id.activity_add_event_textview_time);
        assertEquals("3:15 pm", time.getText().toString());
        click(time);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // getHourOfDay counts 0 to 23, so 15 is the afternoon hour that "3:15 pm" stands for.
        assertEquals(15, shadowOf(picker).getHourOfDay());
        assertEquals(15, shadowOf(picker).getMinute());
    }

    /** Save rules of Add Event: colour "none" is stored as no colour (green details header); a second tap on save stores nothing more. */
    @Test
    public void saveRules() throws Exception {
        Activity main = startApp().get();
        AddEventActivity add = addEvent("Walk", tomorrowAt(8, 0));
        // Position 6 is picked first, so the pick of position 0 is a real change back to "none"
        // rather than the starting value.
        pick(add, R.id.activity_add_event_imageview_color, 6);
        pick(add, R.id.activity_add_event_imageview_color, 0);
        // The first tap finishes the screen; the second must store nothing more, which the count
        // of 1 below checks.
        click(add.findViewById(R.id.activity_add_event_imageview_save));
        click(add.findViewById(R.id.activity_add_event_imageview_save));
        assertTrue(add.isFinishing());

        assertEquals(1, days(main, "Walk").size());
        EventDetailsActivity details = openNth(main, "Walk", 0);
        // With no colour stored, Details paints its header in colorGreenUC.
        assertEquals(ContextCompat.getColor(details, R.color.colorGreenUC),
                ((ColorDrawable) details.findViewById(R.id.header_layout).getBackground()).getColor());
    }

    /** Editing all, or this and following, occurrences with a new count leaves one series of that count. */
    @Test
    public void editSeriesWithNewCount() throws Exception {
        Activity main = startApp().get();
        AddEventActivity add = addEvent("Run", tomorrowAt(7, 0));
        repeat(add, R.id.layoutRepeaterDays, 5);
        save(add);
        List<String> days = days(main, "Run");

        // This opens the third occurrence, expects its count field to read "5", types "3" and
        // applies it to all occurrences. The series then runs from its first day for three days,
        // which is days 0 to 2.
        editCount(main, "Run", 2, "5", "3", R.id.layoutAllEventEdit);
        assertEquals(days.subList(0, 3), days(main, "Run"));
        // This opens the second of the three rows, types "4" and applies it to this and following.
        // The occurrences from day 1 on then number four (days 1 to 4), and day 0 stays, so one
        // series of five remains.
        editCount(main, "Run", 1, "3", "4", R.id.layoutFollowingEditEvent);
        assertEquals(days.subList(0, 5), days(main, "Run"));
    }

    /** "This and following" from the 12th's Yoga rebuilds the 12th to the 26th only; Tailor, stored after it, stays. */
    @Test
    public void editThisAndFollowingRebuildsOnlyTheRestOfTheSeries() throws Exception {
        ActivityController<MainActivity> main = startApp();
        // This stores a weekly series of four starting on the 5th, so its occurrences fall on the
        // 5th, 12th, 19th and 26th.
        AppDriver.addEvent(main, AppDriver.day(1, 5), add -> {
            EventScreens.title(add, "Yoga");
            repeat(add, R.id.layoutRepeaterWeeks, 4);
        });
        AppDriver.addEvent(main, AppDriver.day(1, 20), "Tailor", 10, 0, 0);

        AppDriver.tapDay(main.get(), AppDriver.day(1, 12));
        EventDetailsActivity details = EventScreens.openRow(main.get(), main.get().findViewById(R.id.tasksContainer), "Yoga").get();
        click(details.findViewById(R.id.imageview_button_edit));
        AddEventActivity editor = follow(details, AddEventActivity.class);
        EventScreens.title(editor, "Yoga late");
        click(editor.findViewById(R.id.activity_add_event_imageview_save));
        // The event repeats, so the save tap opens a scope dialog, and the editor finishes only
        // after a scope is chosen and confirmed.
        DialogFragment scope = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("");
        click(scope.getView().findViewById(R.id.layoutFollowingEditEvent));
        click(scope.getView().findViewById(R.id.textViewSaveEventEdit));
        assertTrue(editor.isFinishing());

        List<String> stored = new ArrayList<>();
        // Each stored event is reduced to its title and the first two characters of its date
        // string, which are the day of the month in the expected values.
        for (Event event : AddEventScreen.storedEvents()) stored.add(event.getTitle() + " " + event.getStringDate().substring(0, 2));
        // The 5th, before the edited occurrence, keeps its old title. The 12th, 19th and 26th
        // carry the new title, and the Tailor event stays untouched.
        assertEquals(Arrays.asList("Yoga 05", "Yoga late 12", "Yoga late 19", "Tailor 20", "Yoga late 26"), stored);
    }

    /** Opens the editor of the nth row, types a new occurrence count and saves in the given scope. */
    private static void editCount(Activity main, String title, int n, String was, String typed, int scopeRow) {
        EventDetailsActivity details = openNth(main, title, n);
        drainStarted(details);
        click(details.findViewById(R.id.imageview_button_edit));
        AddEventActivity editor = follow(details, AddEventActivity.class);
        EditText count = editor.findViewById(R.id.activity_add_event_edittext_occurrences_number);
        // The asserted value proves the editor opened on the series' current count before it is
        // changed.
        assertEquals(was, count.getText().toString());
        // The field is cleared and then one key is typed, so the new value goes in through key
        // input rather than setText.
        count.setText("");
        count.requestFocus();
        // KEYCODE_0 plus the digit gives the key for a single digit 0 to 9; for example, "3" gives
        // KEYCODE_3.
        int key = KeyEvent.KEYCODE_0 + Integer.parseInt(typed);
        count.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        count.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        assertEquals(typed, count.getText().toString());
        click(editor.findViewById(R.id.activity_add_event_imageview_save));
        DialogFragment scope = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("");
        click(scope.getView().findViewById(scopeRow));
        click(scope.getView().findViewById(R.id.textViewSaveEventEdit));
        assertTrue(editor.isFinishing());
    }

    /** The day headers of the Future Events rows titled title, one entry per row. */
    private static List<String> days(Activity main, String title) {
        // allRows lays the list out 20000 px tall, so every row is bound and can be read.
        FutureEventsActivity future = openFuture(main);
        List<String> shown = texts(EventScreens.allRows(future.findViewById(R.id.recyclerViewTasks)));
        List<String> days = new ArrayList<>();
        String day = null;
        for (String text : shown) {
            // Day headers are recognised by the dd-MM-yyyy shape, and each title row takes the
            // last header seen above it. A title row that comes before any header is recorded as
            // null, and two rows under one header repeat that date.
            if (text.matches("\\d\\d-\\d\\d-\\d{4}")) day = text;
            if (text.equals(title)) days.add(day);
        }
        return days;
    }

    private static FutureEventsActivity openFuture(Activity main) {
        drainStarted(main);
        later(1000);
        click(main.findViewById(R.id.menuBarEventsOnly));
        return follow(main, FutureEventsActivity.class);
    }

    private static EventDetailsActivity openNth(Activity main, String title, int n) {
        FutureEventsActivity future = openFuture(main);
        List<View> rows = new ArrayList<>();
        // This collects the TextViews whose text equals title in list order, so n counts matching
        // rows from the top. If fewer than n+1 rows match, rows.get(n) throws.
        collect(EventScreens.allRows(future.findViewById(R.id.recyclerViewTasks)),
                v -> v instanceof TextView && title.contentEquals(((TextView) v).getText()), rows);
        drainStarted(future);
        // rowOf climbs from the title text to the list item view, and the tap goes to that item.
        click(EventScreens.rowOf(rows.get(n)));
        later(500);
        return follow(future, EventDetailsActivity.class);
    }

    private static void deleteFrom(Activity main, String title, int n, int scopeRow) {
        EventDetailsActivity details = openNth(main, title, n);
        // The delete tap opens the scope dialog. Choosing a scope row and then the save text
        // confirms it, and Details must finish.
        click(details.findViewById(R.id.imageview_button_delete));
        DialogFragment scope = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("");
        click(scope.getView().findViewById(scopeRow));
        click(scope.getView().findViewById(R.id.textViewSaveEventEdit));
        assertTrue(details.isFinishing());
    }
}

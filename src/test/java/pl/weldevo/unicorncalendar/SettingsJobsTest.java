/*
 * Drives the app under Robolectric to check that each Settings choice takes effect on the screens
 * that show it: date format, time format, first weekday, click sound and animation. Most tests
 * open Settings from a screen's bottom bar, click a choice row, check which checkbox picture is
 * shown, then go back through the calendar button and read the texts there. The text and ticked
 * helpers read views by id, and today formats the current date in English so expectations follow
 * the clock. The sound test installs a SoundPool shadow that records the pool in use, and the
 * animation test pauses frames so it can sample motion over time.
 */
package pl.weldevo.unicorncalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.weldevo.unicorncalendar.AppDriver.click;
import static pl.weldevo.unicorncalendar.AppDriver.follow;
import static pl.weldevo.unicorncalendar.AppDriver.idle;
import static pl.weldevo.unicorncalendar.AppDriver.later;
import static pl.weldevo.unicorncalendar.AppDriver.startApp;
import static pl.weldevo.unicorncalendar.EventScreens.addFromFab;
import static pl.weldevo.unicorncalendar.EventScreens.save;
import static pl.weldevo.unicorncalendar.EventScreens.setTime;
import static pl.weldevo.unicorncalendar.EventScreens.title;

import android.app.Activity;
import android.content.Context;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSoundPool;

import pl.weldevo.unicorncalendar.ui.MainActivity;
import pl.weldevo.unicorncalendar.ui.event.add.AddEventActivity;
import pl.weldevo.unicorncalendar.ui.event.details.EventDetailsActivity;
import pl.weldevo.unicorncalendar.ui.settings.SettingsActivity;
import pl.weldevo.unicorncalendar.ui.todo.ToDoActivity;

/** Job 17: each setting changed on the Settings screen (bottom bar's settings button), then seen where it shows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /** The SoundPool shadow, remembering the pool the app loads its click sounds into. */
    @Implements(SoundPool.class)
    public static class RecordingSoundPool extends ShadowSoundPool {
        /**
         * Static so the test can reach it. It stays null until some pool loads a sound, and each
         * later load overwrites it, so it names the last pool that loaded.
         */
        static ShadowSoundPool loaded;

        /**
         * Records this shadow, then delegates, so the parent shadow still tracks loaded and played
         * resources and the test can ask wasResourcePlayed on it.
         */
        @Implementation
        @Override
        protected int load(Context context, int resId, int priority) {
            loaded = this;
            return super.load(context, resId, priority);
        }
    }

    /**
     * The cast throws if the id names a view that is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A checkbox here is an ImageView whose picture is swapped. It counts as ticked only when
     * Robolectric reports that its drawable was created from ic_full_checkbox; any other picture
     * reads as unticked.
     */
    private static boolean ticked(Activity activity, int checkbox) {
        return shadowOf(((ImageView) activity.findViewById(checkbox)).getDrawable()).getCreatedFromResId()
                == R.drawable.ic_full_checkbox;
    }

    /**
     * Locale.ENGLISH fixes names such as Mon or Mar whatever the host locale is, so they match the
     * app's English texts.
     */
    private static String today(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }

    /** Launches the app and saves an event for today at 00:05 through Add Event (the main screen's FAB). */
    private static Activity startWithEventToday() throws Exception {
        // Kept as a controller, not an activity, so the main screen can be paused and resumed
        // after the save.
        ActivityController<? extends Activity> main = startApp();
        AddEventActivity add = addFromFab(main.get());
        title(add, "Dentist");
        // Hour 0, minute 5 shows as 00:05 in the 24-hour format and as 12:05 am in the 12-hour
        // one; the time-format test relies on both.
        setTime(add, 0, 5);
        save(add);
        // Pausing and resuming the main screen and then calling idle() lets it pick up the event
        // saved on another screen before callers read its list.
        main.pause().resume();
        idle();
        return main.get();
    }

    /**
     * The button id is passed in because screens use different ids for it; the main screen uses
     * menuBarSettings and Settings uses menu_bar_settings.
     */
    private static SettingsActivity openSettings(Activity from, int settingsButton) {
        click(from.findViewById(settingsButton));
        return follow(from, SettingsActivity.class);
    }

    /** Settings' bottom-bar calendar button: a new main screen. */
    private static Activity backToMain(SettingsActivity settings) {
        click(settings.findViewById(R.id.menu_bar_calendar));
        return follow(settings, MainActivity.class);
    }

    private static EventDetailsActivity openEventDetails(Activity main) {
        // Position 1 is where the tests expect the single saved event, so another row sits at 0. A
        // null holder, meaning the row was not laid out, would throw here.
        RecyclerView day = main.findViewById(R.id.recyclerViewTasks);
        click(day.findViewHolderForAdapterPosition(1).itemView);
        // Moves the clock 600 ms so that a screen start delayed by the row's click is seen by
        // follow.
        later(600);
        return follow(main, EventDetailsActivity.class);
    }

    /** The first weekday label the month grid shows. */
    private static String firstWeekday(View view) {
        // Depth-first over the view tree in child order. Any TextView reading a capital and two
        // lowercase letters matches, for example Mon or Sun. Returns null when nothing matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().matches("[A-Z][a-z]{2}")) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = firstWeekday(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Whether the icon's scale, alpha and rotation move over the next few frames. Robolectric cuts an
     * endless animation to one cycle and, unless frames are paused, plays it through at once: the
     * animation test pauses them, so frames follow the clock.
     */
    private static boolean pulsing(View icon) {
        // The sum of scale, alpha and rotation acts as a fingerprint: a still view gives the same
        // value in all three samples, taken 50 ms of clock apart.
        float[] seen = new float[3];
        for (int i = 0; i < 3; i++) {
            later(50);
            seen[i] = icon.getScaleX() + icon.getAlpha() + icon.getRotation();
        }
        // Compares neighbours only. For example, sums of 1.0, 1.0, 1.2 count as pulsing, and 1.0,
        // 1.0, 1.0 count as still.
        return seen[0] != seen[1] || seen[1] != seen[2];
    }

    @Test
    public void dateFormatShowsOnTheDateBarTheDayListAndTheDetails() throws Exception {
        SettingsActivity settings = openSettings(startWithEventToday(), R.id.menuBarSettings);
        // These sample texts are fixed strings, not today's date; each one shows the pattern its
        // row stands for.
        assertEquals("25-03-2019", text(settings, R.id.settings_textview_dd_MMMM_yyyy));
        assertEquals("03-25-2019", text(settings, R.id.settings_textiew_mmmm_dd_yyyy));
        assertEquals("25-March-2019", text(settings, R.id.settings_textview_dd_name_yyyy));
        assertEquals("2019-03-25", text(settings, R.id.settings_textview_yyyy_MMMM_dd));

        // The date bar puts the short English weekday and a comma before the date, for example
        // "Mon, ".
        String weekday = today("EEE") + ", ";
        // Each pair is a row to click and the checkbox that should then be the only one ticked.
        // patterns matches rows by index, so both arrays must be reordered together.
        int[][] rows = {
                {R.id.layoutDateFormatMMDdYyyy, R.id.settings_checkbox_mmmm_dd_yyyy},
                {R.id.layoutDateFormatDdNameYyyy, R.id.settings_checkbox_dd_name_yyyy},
                {R.id.layoutDateFormatDdMMYyyy, R.id.settings_checkbox_dd_MMMM_yyyy},
                {R.id.layoutDateFormatYyyyMMDd, R.id.settings_checkbox_yyyy_MMMM_dd}};
        // dd-MMM-yyyy gives the short month name on the date bar, for example 25-Mar-2019, while
        // the Settings sample spells it out in full.
        String[] patterns = {"MM-dd-yyyy", "dd-MMM-yyyy", "dd-MM-yyyy", "yyyy-MM-dd"};
        for (int i = 0; i < rows.length; i++) {
            click(settings.findViewById(rows[i][0]));
            assertEquals(weekday + today(patterns[i]), text(settings, R.id.text_view_date_title));
            // row == rows[i] compares array identity, so only the clicked row's box may be ticked
            // and the other three must be clear.
            for (int[] row : rows) assertEquals(row == rows[i], ticked(settings, row[1]));
        }

        // The last row clicked was yyyy-MM-dd, so the main title, the day header and the event
        // details must all use that format.
        Activity main = backToMain(settings);
        assertEquals(weekday + today("yyyy-MM-dd"), text(main, R.id.title));
        assertEquals(today("yyyy-MM-dd"), text(main, R.id.dayHeaderTextView));
        assertEquals(today("yyyy-MM-dd"), text(openEventDetails(main), R.id.textview_event_date));
    }

    @Test
    public void timeFormatShowsInEventTimes() throws Exception {
        Activity main = startWithEventToday();
        // The default is 24-hour time, so the event reads 00:05 before any change.
        assertEquals("00:05", text(main, R.id.textviewTimeStart));

        SettingsActivity settings = openSettings(main, R.id.menuBarSettings);
        assertTrue(ticked(settings, R.id.settings_checkbox_kk_mm));
        click(settings.findViewById(R.id.layoutTimeFormatHhMmA));
        assertTrue(ticked(settings, R.id.settings_checkbox_hh_mm_a));
        assertFalse(ticked(settings, R.id.settings_checkbox_kk_mm));

        main = backToMain(settings);
        // In hh:mm a, five past midnight reads 12:05 am, lowercase, both in the day list and in
        // the details.
        assertEquals("12:05 am", text(main, R.id.textviewTimeStart));
        assertEquals("12:05 am", text(openEventDetails(main), R.id.textview_event_time));

        settings = openSettings(main, R.id.menuBarSettings);
        // Switching back shows the choice can be reversed, not just applied once.
        click(settings.findViewById(R.id.layoutTimeFormatKkMm));
        assertEquals("00:05", text(backToMain(settings), R.id.textviewTimeStart));
    }

    @Test
    public void firstDayOfWeekStartsTheGrid() throws Exception {
        Activity main = startApp().get();
        // With no stored choice, the grid starts on Monday.
        assertEquals("Mon", firstWeekday(main.findViewById(R.id.calendarView)));

        SettingsActivity settings = openSettings(main, R.id.menuBarSettings);
        click(settings.findViewById(R.id.layoutFirstDaySunday));
        assertTrue(ticked(settings, R.id.settings_checkbox_first_day_sunday));
        assertFalse(ticked(settings, R.id.settings_checkbox_first_day_monday));
        main = backToMain(settings);
        assertEquals("Sun", firstWeekday(main.findViewById(R.id.calendarView)));

        settings = openSettings(main, R.id.menuBarSettings);
        // Reopening Settings still shows Sunday ticked, so the choice was stored and read back,
        // not only kept on the closed screen.
        assertTrue("stored", ticked(settings, R.id.settings_checkbox_first_day_sunday));
        click(settings.findViewById(R.id.layoutFirstDayMonday));
        assertEquals("Mon", firstWeekday(backToMain(settings).findViewById(R.id.calendarView)));
    }

    @Test
    @Config(shadows = RecordingSoundPool.class)
    public void clickSoundsPlayOnlyWhileSoundIsOn() throws Exception {
        // The shadow is active only in this test, through @Config. By the time Settings is open
        // some pool has loaded the sounds, so loaded is set.
        SettingsActivity settings = openSettings(startApp().get(), R.id.menuBarSettings);
        assertTrue(ticked(settings, R.id.settings_checkbox_sound));
        // Clears earlier plays so that only the next click's sound is checked.
        RecordingSoundPool.loaded.clearPlayed();
        click(settings.findViewById(R.id.menu_bar_settings));
        assertTrue(RecordingSoundPool.loaded.wasResourcePlayed(R.raw.d50));

        click(settings.findViewById(R.id.layoutSound));
        assertFalse(ticked(settings, R.id.settings_checkbox_sound));
        RecordingSoundPool.loaded.clearPlayed();
        // With sound off, both buttons are clicked and then neither sound may have played.
        click(settings.findViewById(R.id.menu_bar_settings));
        click(settings.findViewById(R.id.menu_bar_todo));
        assertFalse(RecordingSoundPool.loaded.wasResourcePlayed(R.raw.d50));
        assertFalse(RecordingSoundPool.loaded.wasResourcePlayed(R.raw.d100));

        settings = openSettings(follow(settings, ToDoActivity.class), R.id.menuBarSettings);
        assertFalse("stored", ticked(settings, R.id.settings_checkbox_sound));
        click(settings.findViewById(R.id.layoutSound));
        assertTrue(ticked(settings, R.id.settings_checkbox_sound));
        click(settings.findViewById(R.id.menu_bar_todo));
        // No new clearPlayed is needed: the asserts above showed that d100 had not played since
        // the last clear.
        assertTrue(RecordingSoundPool.loaded.wasResourcePlayed(R.raw.d100));
    }

    @Test
    public void animationsStopAndStartAtOnceOnEveryScreen() throws Exception {
        // Set before the app starts, so every screen in this test, including screens opened later,
        // gets clock-driven frames.
        ShadowChoreographer.setPaused(true);
        Activity main = startApp().get();
        assertTrue(pulsing(main.findViewById(R.id.icon1)));
        SettingsActivity settings = openSettings(main, R.id.menuBarSettings);
        View icon = settings.findViewById(R.id.decor_image_g);
        assertTrue(ticked(settings, R.id.settings_checkbox_animation));
        assertTrue(pulsing(icon));

        click(settings.findViewById(R.id.layoutAnimation));
        assertFalse(ticked(settings, R.id.settings_checkbox_animation));
        // Turning animation off stops the Settings icon at once, without leaving the screen.
        assertFalse(pulsing(icon));
        click(settings.findViewById(R.id.menu_bar_todo));
        ToDoActivity todo = follow(settings, ToDoActivity.class);
        // Screens opened afterwards start still too, so the choice carries over to them.
        assertFalse(pulsing(todo.findViewById(R.id.decor_image_g)));
        click(todo.findViewById(R.id.menuBarCalendar));
        assertFalse(pulsing(follow(todo, MainActivity.class).findViewById(R.id.icon1)));

        // Settings is opened from the to-do screen's button, not from the newer main screen.
        settings = openSettings(todo, R.id.menuBarSettings);
        click(settings.findViewById(R.id.layoutAnimation));
        assertTrue(ticked(settings, R.id.settings_checkbox_animation));
        // Looked up again because this is a new Settings activity.
        assertTrue(pulsing(settings.findViewById(R.id.decor_image_g)));
    }
}

/*
 * Checks the main screen from a fresh app start: taps on days and the remembered day, month paging
 * and the height of the events panel, day cell marks and backgrounds, the links from icons and the
 * bottom bar, remove-ads for premium and other users, and the first-run setup. Most tests start
 * the app, answer the three setup dialogs by position and add events through AppDriver.addEvent,
 * whose last argument is a palette position. Results are read back from day cells, list rows, the
 * Intents of started activities, and the messages logged under the "PremiumUtils" tag. One test
 * swaps premium.PremiumUtils for the PaidPremium shadow through its own Config, so isPremium
 * answers true there only.
 */
package pl.weldevo.unicorncalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.weldevo.unicorncalendar.AppDriver.*;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import pl.weldevo.unicorncalendar.data.model.Event;
import pl.weldevo.unicorncalendar.ui.MainActivity;
import pl.weldevo.unicorncalendar.ui.event.activity.FutureEventsActivity;
import pl.weldevo.unicorncalendar.ui.event.add.AddEventActivity;
import pl.weldevo.unicorncalendar.ui.event.add.EventAddDataSource;
import pl.weldevo.unicorncalendar.ui.event.details.EventDetailsActivity;
import pl.weldevo.unicorncalendar.ui.settings.SettingsActivity;
import pl.weldevo.unicorncalendar.ui.todo.ToDoActivity;

/**
 * The main screen's jobs, each run from the app's start on events stored through Add Event.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * These are ARGB values compared with what cells and rows draw. The palette positions in the
     * comments are the ones passed to addEvent (14 for Dentist and Blue, 9 for Green).
     */
    private static final int BLUE = 0xFF3074B7;   // palette colour 14
    private static final int GREEN = 0xFF93E877;  // palette colour 9
    private static final int TODAY = 0xFFFFE082;  // selector_date_today
    private static final int SATURDAY = 0xFFE8F0FD;
    private static final int SUNDAY = 0xFFFDE8EC;
    private static final int WEEKDAY = 0xFFF3E9FB;
    private static final int NO_COLOUR = 0xFF4A3B5C; // text_main, the mark of events with no colour

    /**
     * Only the day is compared, so times within the day make no difference.
     */
    private static String ddMMyyyy(Calendar day) {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(day.getTime());
    }

    /**
     * This reads the guideline's fraction of the parent's height where the events panel starts. A
     * larger value sits the panel lower; the header taps below set it to 0.5.
     */
    private static float panelTop(Activity main) {
        View guide = main.findViewById(R.id.guideline_tasks_top);
        return ((ConstraintLayout.LayoutParams) guide.getLayoutParams()).guidePercent;
    }

    /**
     * Messages come back in logged order, so the tests read the last entry to see what the latest
     * tap did.
     */
    private static List<String> premiumLog() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PremiumUtils")) out.add(item.msg);
        return out;
    }

    @Test
    public void tappingADayListsItsEventsOrTheEmptyTextRemembersItAndASecondTapAddsAnEvent() {
        ActivityController<MainActivity> main = startApp();
        answerSetupDialogs(0, 1, 0); // dd-MM-yyyy, 12 h clock, Monday
        Calendar day = day(1, 12);
        // The event is set for 21:05 with palette position 14, so with the 12 h answer its row
        // must show "9:05 pm" and a blue mark.
        addEvent(main, day, "Dentist", 21, 5, 14);

        // Nothing is stored on this day, so the empty text must show in place of the list.
        tapDay(main.get(), day(1, 13));
        assertTrue(shown(main.get(), R.id.textviewNoEvents).isShown());
        assertEquals("No events this day", ((TextView) shown(main.get(), R.id.textviewNoEvents)).getText().toString());

        tapDay(main.get(), day);
        assertFalse(main.get().findViewById(R.id.textviewNoEvents).isShown());
        assertTrue(texts(shown(main.get(), R.id.recyclerViewTasks)).contains(ddMMyyyy(day)));
        View dentist = row(main.get(), "Dentist");
        assertTrue(texts(dentist).contains("9:05 pm"));
        assertEquals(BLUE, colorOf(dentist.findViewById(R.id.imageViewTaskColor).getBackground()));
        // The event has no sticker, so its sticker view is GONE rather than left empty.
        assertEquals(View.GONE, dentist.findViewById(R.id.stickerImageView).getVisibility());

        // Away from the main screen, an earlier event that day with a sticker and an emoticon is
        // stored through the repository Add Event uses; back on the main screen the remembered
        // day's list shows it, in the row that showed "Dentist" before.
        main.pause().stop();
        // Add Event is built only to reach the repository its presenter uses; the controller is
        // destroyed once the event is saved.
        ActivityController<AddEventActivity> add = Robolectric.buildActivity(AddEventActivity.class).setup();
        EventAddDataSource repository = presenter(add.get());
        Event picnic = new Event();
        picnic.setId(repository.generateEventId());
        picnic.setTitle("Picnic");
        Calendar morning = (Calendar) day.clone();
        morning.set(Calendar.HOUR_OF_DAY, 8);
        // Starting at 8:00, the event is earlier that day than Dentist at 21:05.
        picnic.setWhenStarts(morning.getTimeInMillis());
        picnic.setStickerPath("file:///android_asset/sticker_1.webp");
        picnic.setEmoticonPath("file:///android_asset/emoticon_1.webp");
        repository.saveEvent(picnic);
        add.destroy();
        // After restart and resume, idle lets the list reload. The remembered day must then list
        // both Picnic, with its sticker and emoticon visible, and Dentist.
        main.restart().resume();
        idle();
        View picnicRow = row(main.get(), "Picnic");
        assertEquals(View.VISIBLE, picnicRow.findViewById(R.id.stickerImageView).getVisibility());
        assertEquals(View.VISIBLE, picnicRow.findViewById(R.id.emoticonImageView).getVisibility());
        row(main.get(), "Dentist");

        // The date is remembered when the app starts again too.
        ActivityController<MainActivity> again = startApp();
        // The new start finds the Dentist row without any day being tapped, which shows the date
        // was restored.
        row(again.get(), "Dentist");

        // A second tap on the same date opens Add Event for it when quick, not after a pause.
        tapDay(again.get(), day);
        tapDay(again.get(), day);
        // Two separate tapDay calls must start nothing, while the two direct clicks below on the
        // same cell must start Add Event.
        assertNull(shadowOf(again.get()).getNextStartedActivity());
        View cell = dayCell(again.get(), day);
        click(cell);
        click(cell);
        Intent intent = nextStarted(again.get());
        assertEquals(AddEventActivity.class.getName(), intent.getComponent().getClassName());
        Calendar asked = Calendar.getInstance();
        // If the "timeMillis" extra were missing, the default 0 would give a 1970 date and the
        // comparison below would fail.
        asked.setTimeInMillis(intent.getLongExtra("timeMillis", 0));
        assertEquals(ddMMyyyy(day), ddMMyyyy(asked));
    }

    @Test
    public void turningTheScreenWithAnEventOnTheMonthsFirstKeepsTheCalendarAndTheDayList() {
        ActivityController<MainActivity> main = startApp();
        answerSetupDialogs(0, 0, 0);
        addEvent(main, day(0, 1), "Dentist", 9, 30, 14);
        // Recreating the activity stands in for turning the screen; after idle, both the row and
        // the mark on the first of the month must come back.
        main.recreate();
        idle();
        row(main.get(), "Dentist");
        assertEquals(BLUE, markColor(dayCell(main.get(), day(0, 1))));
    }

    @Test
    public void arrowsAndSideExtendersPageTheMonthAndSixRowMonthsMoveTheEventsPanel() {
        ActivityController<MainActivity> main = startApp();
        answerSetupDialogs(0, 0, 0); // Monday first
        Activity screen = main.get();
        TextView header = (TextView) shown(screen, R.id.textviewMonthName);
        Calendar month = Calendar.getInstance();
        // "%tB, %tY" gives the full month name and the year in the default locale, the form the
        // header must show.
        assertEquals(String.format(Locale.getDefault(), "%tB, %tY", month, month), header.getText().toString());

        // The ids and expected month deltas come in pairs. The right arrow and right extender step
        // +1 each and the left ones step back, so the loop ends on the current month.
        int[] steps = {R.id.imageView_month_changer_right, 1, R.id.rightButtonExtender, 1,
                R.id.leftButtonExtender, -1, R.id.imageView_month_changer_left, -1};
        for (int i = 0; i < steps.length; i += 2) {
            click(shown(screen, steps[i]));
            month.add(Calendar.MONTH, steps[i + 1]);
            assertEquals(String.format(Locale.getDefault(), "%tB, %tY", month, month), header.getText().toString());
            assertEquals(month.get(Calendar.MONTH), calendar(screen).getCurrentDate().getMonth());
        }

        // Page on until both a six-row month and a five-row month have been shown.
        Float six = null, five = null;
        // This pages forward for up to 24 months. With Monday first, lead counts the blank cells
        // before the 1st. For a month starting on Sunday, lead is (1 - 2 + 7) % 7 = 6, and with 31
        // days 6 + 31 = 37 > 35, which needs six rows. A total above 28 needs five rows, and a
        // 28-day month starting on Monday (four rows) counts as neither.
        for (int i = 0; i < 24 && (six == null || five == null); i++) {
            click(shown(screen, R.id.imageView_month_changer_right));
            month.add(Calendar.MONTH, 1);
            Calendar first = (Calendar) month.clone();
            first.set(Calendar.DAY_OF_MONTH, 1);
            int lead = (first.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7;
            int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (lead + days > 35) six = panelTop(screen);
            else if (lead + days > 28) five = panelTop(screen);
        }
        // A six-row month must place the panel lower, that is at a larger guide fraction, than a
        // five-row month.
        assertTrue("six-row month panel " + six + " five-row " + five, six > five);
    }

    @Test
    public void daysWithEventsAreMarkedInTheirColourTodayThisYearAndWeekendsStyled() {
        ActivityController<MainActivity> main = startApp();
        answerSetupDialogs(0, 0, 0);
        Calendar blueDay = day(1, 10);
        Calendar greenDay = day(1, 11);
        addEvent(main, blueDay, "Blue", 10, 0, 14);
        addEvent(main, greenDay, "Green", 10, 0, 9);
        Calendar plainDay = day(1, 12);
        addEvent(main, plainDay, "Plain", 10, 0, 0);
        Activity screen = main.get();

        assertEquals(BLUE, markColor(dayCell(screen, blueDay)));
        assertEquals(GREEN, markColor(dayCell(screen, greenDay)));
        assertEquals(NO_COLOUR, markColor(dayCell(screen, plainDay)));
        // Day 13 has no event, so markColor reads 0 there.
        assertEquals("no mark", 0, markColor(dayCell(screen, day(1, 13))));

        Calendar today = Calendar.getInstance();
        assertEquals(TODAY, backgroundColor(dayCell(screen, today)));
        // Every other day of the current month is styled by its weekday. Today is skipped because
        // its TODAY background replaces the weekday style.
        for (int d = 1; d <= today.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            Calendar other = day(0, d);
            if (d == today.get(Calendar.DAY_OF_MONTH)) continue;
            int weekday = other.get(Calendar.DAY_OF_WEEK);
            int expected = weekday == Calendar.SATURDAY ? SATURDAY : weekday == Calendar.SUNDAY ? SUNDAY : WEEKDAY;
            assertEquals("day " + d, expected, backgroundColor(dayCell(screen, other)));
        }
        Calendar nextYear = (Calendar) today.clone();
        nextYear.add(Calendar.YEAR, 1);
        // The same day and month a year later must not get the today style, so the style depends
        // on the year as well.
        assertNotEquals(TODAY, backgroundColor(dayCell(screen, nextYear)));
    }

    @Test
    public void addIconRowAndDayHeaderOpenTheirScreensAndBackClosesThePanelFirst() {
        ActivityController<MainActivity> main = startApp();
        answerSetupDialogs(0, 0, 0);
        Calendar day = day(1, 12);
        addEvent(main, day, "Dentist", 9, 30, 14);
        Activity screen = main.get();
        tapDay(screen, day);

        touch(shown(screen, R.id.addtaskMenuIcon));
        later(1000);
        Intent add = nextStarted(screen);
        assertEquals(AddEventActivity.class.getName(), add.getComponent().getClassName());
        Calendar asked = Calendar.getInstance();
        asked.setTimeInMillis(add.getLongExtra("timeMillis", 0));
        assertEquals(ddMMyyyy(day), ddMMyyyy(asked));

        click(row(screen, "Dentist"));
        later(1000);
        Intent details = nextStarted(screen);
        assertEquals(EventDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity detailsScreen = Robolectric.buildActivity(EventDetailsActivity.class, details).setup().get();
        assertEquals("Dentist", ((TextView) detailsScreen.findViewById(R.id.textview_event_title)).getText().toString());

        // The collapsed position is kept first. One header tap expands the panel to 0.5 and a
        // second tap restores it. After a third tap, the first Back must collapse the panel
        // instead of finishing, and only the second Back finishes the screen.
        float collapsed = panelTop(screen);
        View header = row(screen, ddMMyyyy(day));
        click(header);
        assertEquals(0.5f, panelTop(screen), 0f);
        click(header);
        assertEquals(collapsed, panelTop(screen), 0f);
        click(header);
        screen.onBackPressed();
        assertEquals(collapsed, panelTop(screen), 0f);
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /**
     * Each bar item is looked up by two ids, and the first one found is used; the result is null
     * when the screen has neither.
     */
    private static View bar(Activity screen, int id, int otherId) {
        View v = screen.findViewById(id);
        return v != null ? v : screen.findViewById(otherId);
    }

    @Test
    public void bottomBarToolbarIconAndRemoveAdsReachTheirScreensOrThePremiumStandIn() throws Exception {
        ActivityController<MainActivity> main = startApp();
        answerSetupDialogs(0, 0, 0);
        Activity screen = main.get();
        click(shown(screen, R.id.menu_image));
        // The toolbar icon on the main screen must log a message starting with "contact support";
        // the remove-ads tap must log "not purchased" and leave the button shown.
        assertTrue(premiumLog().toString(), premiumLog().get(premiumLog().size() - 1).startsWith("contact support"));
        click(shown(screen, R.id.removeAdsCta));
        assertTrue(premiumLog().get(premiumLog().size() - 1).contains("not purchased"));
        assertTrue(shown(screen, R.id.removeAdsCta).isShown());

        // Each pair holds the two ids of one bar item, listed in the same order as targets. The
        // Calendar item leads to MainActivity itself, so only the first three are tapped from the
        // main screen.
        int[][] bar = {{R.id.menuBarEventsOnly, R.id.menu_bar_events_only}, {R.id.menuBarTodo, R.id.menu_bar_todo},
                {R.id.menuBarSettings, R.id.menu_bar_settings}, {R.id.menuBarCalendar, R.id.menu_bar_calendar}};
        Class<?>[] targets = {FutureEventsActivity.class, ToDoActivity.class, SettingsActivity.class, MainActivity.class};
        List<Intent> others = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            later(1000);
            click(bar(screen, bar[i][0], bar[i][1]));
            Intent intent = nextStarted(screen);
            assertEquals(targets[i].getName(), intent.getComponent().getClassName());
            others.add(intent);
        }
        later(1000);
        click(shown(screen, R.id.fab_imageview));
        later(1000);
        // Add Event, opened from the FAB, joins the others so its back icon and remove-ads button
        // are checked too.
        others.add(nextStarted(screen));
        // Each of those screens and Add Event: its bar, its toolbar back icon and its remove-ads button.
        for (Intent intent : others) {
            // Every other screen is built fresh for each bar item, and the item leading back to
            // that same screen is skipped. For Add Event every item is skipped, so only its back
            // icon and remove-ads button are checked.
            for (int i = 0; i < 4; i++) {
                if (intent.getComponent().getClassName().equals(targets[i].getName())
                        || intent.getComponent().getClassName().equals(AddEventActivity.class.getName())) continue;
                Activity other = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                idle();
                click(bar(other, bar[i][0], bar[i][1]));
                assertEquals(other + " bar " + i, targets[i].getName(), nextStarted(other).getComponent().getClassName());
            }
            Activity other = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            idle();
            // The log size is taken before the tap, so the check requires a new message from this
            // tap and not one left over from an earlier screen.
            int before = premiumLog().size();
            click(shown(other, R.id.image_view_back_icon));
            assertTrue(other + " " + premiumLog(), premiumLog().size() > before
                    && premiumLog().get(premiumLog().size() - 1).startsWith("contact support"));
            View removeAds = bar(other, R.id.removeAdsCta, R.id.remove_ads_cta_activity_title_imageview);
            if (removeAds == null) continue; // Add Event has none
            click(removeAds);
            assertTrue(other + " " + premiumLog(), premiumLog().get(premiumLog().size() - 1).contains("not purchased"));
        }
    }

    /** A premium stand-in answering "paid", for the one test that needs it. */
    @Implements(className = "premium.PremiumUtils")
    public static class PaidPremium {
        /**
         * This shadows the method by class name. The test's Config also lists "premium" under
         * instrumentedPackages, because Robolectric applies shadows only to instrumented classes.
         */
        @Implementation
        protected static boolean isPremium() {
            return true;
        }
    }

    @Test
    @Config(shadows = PaidPremium.class, instrumentedPackages = "premium")
    public void removeAdsIsHiddenForPremiumUsers() throws Exception {
        ActivityController<MainActivity> main = startApp();
        answerSetupDialogs(0, 0, 0);
        // For a premium user, the remove-ads button is GONE on both the main screen and Settings.
        assertEquals(View.GONE, main.get().findViewById(R.id.removeAdsCta).getVisibility());
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.removeAdsCta).getVisibility());
    }

    @Test
    public void firstRunAsksTheSetupQuestionsAndNotificationPermissionUntilAnswered() {
        ActivityController<MainActivity> main = startApp();
        List<String> titles = new ArrayList<>();
        // Only dialogs still showing that have a setup title are counted, so the order must be
        // date format, time format, then first day of week.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = dialog.findViewById(R.id.setup_title);
            if (title != null && dialog.isShowing()) titles.add(title.getText().toString());
        }
        Activity screen = main.get();
        assertEquals(List.of(screen.getString(R.string.setup_date_format), screen.getString(R.string.setup_time_format),
                screen.getString(R.string.setup_first_day)), titles);
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS),
                List.of(shadowOf(screen).getLastRequestedPermission().requestedPermissions));

        answerSetupDialogs(3, 0, 1); // yyyy-MM-dd, 24 h, Sunday
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // After the answers and the granted permission, a second start must show no new dialog and
        // request no permission.
        int shownBefore = ShadowDialog.getShownDialogs().size();
        ActivityController<MainActivity> again = startApp();
        assertEquals(shownBefore, ShadowDialog.getShownDialogs().size());
        assertNull(shadowOf(again.get()).getLastRequestedPermission());
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
        // Answer 3 picked yyyy-MM-dd, so the title must end with today in that pattern.
        assertTrue(((TextView) again.get().findViewById(R.id.title)).getText().toString().endsWith(today));
        List<View> weekDays = new ArrayList<>();
        collect(calendar(again.get()), v -> v.getClass().getSimpleName().equals("WeekDayView") && v.isShown(), weekDays);
        // With Sunday chosen as first day, the first weekday label shown must read "Sun".
        assertEquals("Sun", ((TextView) weekDays.get(0)).getText().toString());
    }
}

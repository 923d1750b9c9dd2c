/*
 * Robolectric tests that use the AddEventScreen helper to set a reminder on the Add Event screen.
 * They then find the exact alarm the app scheduled in the shadow AlarmManager, deliver its
 * broadcast to NotifyBroadcastReceiver by hand, and check the posted notification and the details
 * screen its tap opens. The helpers chain together: addEvent saves an event and returns it as
 * stored, alarmFor finds that event's alarm through the "eventID" extra, and fire delivers the
 * alarm. Other tests cover the missing exact-alarm permission, repeating series that schedule one
 * alarm at a time, edits that keep or cancel the offset, and how the reminder label handles units
 * and the cap.
 */
package pl.weldevo.unicorncalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.weldevo.unicorncalendar.AddEventScreen.daysFromNow;
import static pl.weldevo.unicorncalendar.AddEventScreen.storedEvents;
import static pl.weldevo.unicorncalendar.EventScreens.title;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import pl.weldevo.unicorncalendar.data.model.Event;
import pl.weldevo.unicorncalendar.service.NotifyBroadcastReceiver;
import pl.weldevo.unicorncalendar.ui.event.details.EventDetailsActivity;

/** Job 9: reminders set from Add Event, the alarm, the notification and what its tap opens. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * Offsets in milliseconds, matching the alarm and start times; DAY works out to 86_400_000.
     */
    private static final long MINUTE = 60_000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    /**
     * The test reads the shadows of these same system services, so they must be the app's own
     * instances.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    private final NotificationManager notificationManager =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Runs before every test, so scheduling is allowed unless a test turns it off later in its own
     * body.
     */
    @Before
    public void exactAlarmsAllowed() {
        // The user has granted "Alarms & reminders" (SCHEDULE_EXACT_ALARM).
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    /**
     * Fills in title and description, sets the reminder value in the given unit row, and saves. It
     * then returns the first stored event with that title, so titles must be unique within a test.
     */
    private Event addEvent(String title, String description, int daysAhead, String value, int unitRow) {
        AddEventScreen screen = AddEventScreen.forDay(daysFromNow(daysAhead));
        title(screen.activity, title);
        ((EditText) screen.activity.findViewById(R.id.activity_add_event_edittext_description)).setText(description);
        screen.setReminder(value, unitRow);
        screen.save();
        // If the screen has not closed, the save did not go through, and the lookup below would
        // fail with a less clear message.
        assertTrue(screen.activity.isFinishing());
        for (Event event : storedEvents()) if (event.getTitle().equals(title)) return event;
        throw new AssertionError("not stored: " + title);
    }

    private ScheduledAlarm alarmFor(Event event) {
        // The -1 default only applies when the alarm's PendingIntent has no "eventID" extra.
        for (ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getLongExtra("eventID", -1) == event.getId()) return alarm;
        }
        throw new AssertionError("no alarm for event " + event.getId());
    }

    /** Delivers an alarm's broadcast as Android does: to the receiver the manifest declares. */
    private void fire(ScheduledAlarm alarm) {
        // The shadow only records alarms and never fires them. The test first asserts that exactly
        // one manifest receiver resolves the saved intent, then calls onReceive directly.
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(1, app.getPackageManager().queryBroadcastReceivers(intent, 0).size());
        new NotifyBroadcastReceiver().onReceive(app, intent);
    }

    @Test
    public void alarmPostsNotificationPerEventThatOpensItsDetails() {
        // Dentist is 3 days ahead with a 2-hour reminder; Gym is 4 days ahead with 30 minutes and
        // an empty description.
        Event dentist = addEvent("Dentist", "Bring the card", 3, "2", R.id.layout_hours);
        Event gym = addEvent("Gym", "", 4, "30", R.id.layout_minutes);

        List<ScheduledAlarm> alarms = shadowOf(alarmManager).getScheduledAlarms();
        assertEquals(2, alarms.size());
        ScheduledAlarm dentistAlarm = alarmFor(dentist);
        assertEquals(AlarmManager.RTC_WAKEUP, dentistAlarm.type);
        // For example, a start of S ms triggers at S − 7_200_000.
        assertEquals(dentist.getWhenStarts() - 2 * HOUR, dentistAlarm.triggerAtTime);
        assertEquals(gym.getWhenStarts() - 30 * MINUTE, alarmFor(gym).triggerAtTime);
        assertTrue(shadowOf(dentistAlarm.operation).isBroadcast());
        assertTrue(shadowOf(dentistAlarm.operation).isImmutable());
        // The request code is the event id, so each event's PendingIntent is distinct and one
        // alarm does not replace another.
        assertEquals((int) dentist.getId(), shadowOf(dentistAlarm.operation).getRequestCode());

        fire(dentistAlarm);
        fire(alarmFor(gym));

        // One notification per fired alarm, each keyed by its event id.
        assertEquals(2, shadowOf(notificationManager).size());
        assertNotNull(notificationManager.getNotificationChannel("Unicorn notifications"));
        for (Event event : new Event[] {dentist, gym}) {
            Notification notification = shadowOf(notificationManager).getNotification((int) event.getId());
            assertEquals("Unicorn notifications", notification.getChannelId());
            assertEquals(event.getTitle(), notification.extras.getString(Notification.EXTRA_TITLE));
            // An empty description is shown as a fixed fallback text instead.
            assertEquals(event == gym ? "There's no description" : "Bring the card",
                    notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

            assertTrue(shadowOf(notification.contentIntent).isImmutable());
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(EventDetailsActivity.class.getName(), tap.getComponent().getClassName());
            EventDetailsActivity details = Robolectric.buildActivity(EventDetailsActivity.class, tap).setup().get();
            // The title is read only after AppDriver.later(1000) has run, which gives the details
            // screen time to fill it after setup.
            AppDriver.later(1000);
            assertEquals(event.getTitle(),
                    ((TextView) details.findViewById(R.id.textview_event_title)).getText().toString());
        }
    }

    @Test
    public void withoutExactAlarmPermissionTheSettingsOpenAndNoAlarmIsSet() {
        // Overrides the @Before hook for this test alone.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        AddEventScreen screen = AddEventScreen.forDay(daysFromNow(2));
        screen.setReminder("15", R.id.layout_minutes);
        screen.save();

        // Instead of an alarm, the screen's next started activity is the system screen that asks
        // for the exact-alarm permission.
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                shadowOf(screen.activity).getNextStartedActivity().getAction());
    }

    @Test
    public void repeatingEventSchedulesEachNextOccurrenceWhenItsAlarmFires() {
        AddEventScreen screen = AddEventScreen.forDay(daysFromNow(1));
        screen.setReminder("10", R.id.layout_minutes);
        screen.setRepeat(R.id.layoutRepeaterDays);
        screen.click(R.id.imageview_ends_after_occurrences);
        ((EditText) screen.activity.findViewById(R.id.activity_add_event_edittext_occurrences_number)).setText("3");
        screen.save();
        List<Event> series = storedEvents();
        assertEquals(3, series.size());

        for (int i = 0; i < 3; i++) {
            List<ScheduledAlarm> alarms = shadowOf(alarmManager).getScheduledAlarms();
            assertEquals(1, alarms.size());
            ScheduledAlarm alarm = alarms.get(0);
            assertEquals(series.get(i).getWhenStarts() - 10 * MINUTE, alarm.triggerAtTime);
            assertTrue(shadowOf(alarm.operation).getSavedIntent().getBooleanExtra("isRepeating", false));
            assertTrue(shadowOf(alarm.operation).isImmutable());
            // Removes the alarm from the shadow's list, as a real fired alarm would be gone.
            // Otherwise the next pass would see two alarms.
            shadowOf(alarmManager).getNextScheduledAlarm(); // it has gone off
            fire(alarm);
        }
        // The last occurrence's alarm schedules nothing further, and each of the three firings
        // left one notification.
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
        assertEquals(3, shadowOf(notificationManager).size());
    }

    @Test
    public void editingKeepsTheOffsetAndNoReminderCancelsTheAlarm() {
        // Ten days ahead with a 3-day reminder, so the trigger is start − 259_200_000.
        Event event = addEvent("Trip", "", 10, "3", R.id.layout_days);
        long start = event.getWhenStarts();

        // Re-saved unchanged: the alarm stays 3 days before the start.
        AddEventScreen edit = AddEventScreen.edit(event.getId());
        assertEquals("3 days", edit.text(R.id.activity_add_event_textview_reminder));
        edit.save();
        assertEquals(start - 3 * DAY, alarmFor(event).triggerAtTime);

        // The picker re-opens on 3 in days; "No reminder" then cancels that alarm.
        edit = AddEventScreen.edit(event.getId());
        edit.click(R.id.activity_add_event_layout_reminder);
        Dialog dialog = edit.dialog();
        assertEquals("3", ((EditText) dialog.findViewById(R.id.edittext_number_of)).getText().toString());
        assertEquals(R.drawable.ic_round_checked, shadowOf(
                ((ImageView) dialog.findViewById(R.id.reminder_checbkox_days)).getDrawable()).getCreatedFromResId());
        AddEventScreen.click(dialog.findViewById(R.id.reminder_textview_noReminder));
        // With "No reminder" chosen, the label falls back to the default reminder title string.
        assertEquals(app.getString(R.string.reminder_title), edit.text(R.id.activity_add_event_textview_reminder));
        edit.save();
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
    }

    /** The saved reminder is stored in its unit; re-opened, Done without a unit tap keeps it. */
    @Test
    public void reminderIsStoredInItsUnitAndKeptByDone() {
        Event call = addEvent("Call", "", 5, "2", R.id.layout_hours);
        // Stored as unit and value ("hours", 2), not converted to minutes or milliseconds.
        assertEquals("hours", call.getReminderFirstType());
        assertEquals(2, call.getReminderFirstValue());

        AddEventScreen edit = AddEventScreen.edit(call.getId());
        edit.click(R.id.activity_add_event_layout_reminder);
        AddEventScreen.click(edit.dialog().findViewById(R.id.reminder_textview_done));
        assertEquals("2 hours", edit.text(R.id.activity_add_event_textview_reminder));
        edit.save();
        assertEquals(call.getWhenStarts() - 2 * HOUR, alarmFor(call).triggerAtTime);
    }

    @Test
    public void reminderLabelReadsInTheChosenUnitAndCapsTheValue() {
        // Forty days ahead is further out than the largest reminder tried here (4 weeks, 28 days).
        AddEventScreen screen = AddEventScreen.forDay(daysFromNow(40));
        String[][] cases = {
                {"45", "45 minutes"}, {"5", "5 hours"}, {"3", "3 days"}, {"2", "2 weeks"}, {"50", "4 weeks"},
        };
        int[] rows = {R.id.layout_minutes, R.id.layout_hours, R.id.layout_days, R.id.layout_weeks, R.id.layout_weeks};
        for (int i = 0; i < rows.length; i++) {
            screen.setReminder(cases[i][0], rows[i]);
            assertEquals(cases[i][1], screen.text(R.id.activity_add_event_textview_reminder));
        }
        screen.setReminder("700", R.id.layout_minutes); // capped at 600 minutes
        // 600 minutes is exactly 10 hours, and the label switches to the larger unit.
        assertEquals("10 hours", screen.text(R.id.activity_add_event_textview_reminder));
        // 90 is under the cap. Its label is recorded rather than asserted, then compared after
        // re-opening.
        screen.setReminder("90", R.id.layout_minutes);
        String label = screen.text(R.id.activity_add_event_textview_reminder);
        screen.save();

        // Re-opened, the stored 90 minutes read in minutes again.
        Event stored = storedEvents().get(0);
        // Start − 5_400_000 ms.
        assertEquals(stored.getWhenStarts() - 90 * MINUTE, stored.getTimeWhenToRemind());
        AddEventScreen edit = AddEventScreen.edit(stored.getId());
        assertEquals(label, edit.text(R.id.activity_add_event_textview_reminder));
        edit.click(R.id.activity_add_event_layout_reminder);
        Dialog dialog = edit.dialog();
        assertEquals("90", ((EditText) dialog.findViewById(R.id.edittext_number_of)).getText().toString());
        assertEquals(R.drawable.ic_round_checked, shadowOf(
                ((ImageView) dialog.findViewById(R.id.reminder_checbkox_minutes)).getDrawable()).getCreatedFromResId());
        // Saving this event did schedule its alarm.
        assertFalse(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
    }
}

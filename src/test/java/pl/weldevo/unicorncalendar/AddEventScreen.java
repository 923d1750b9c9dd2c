package pl.weldevo.unicorncalendar;

import static pl.weldevo.unicorncalendar.AppDriver.later;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pl.weldevo.unicorncalendar.data.model.Event;
import pl.weldevo.unicorncalendar.ui.event.add.AddEventActivity;

/** Drives Add Event as a user does: opened with the intents the app builds, real clicks. */
final class AddEventScreen {
    final AddEventActivity activity;

    private AddEventScreen(Intent intent) {
        activity = Robolectric.buildActivity(AddEventActivity.class, intent).setup().get();
        later(1000);
    }

    /** As MainActivity opens it for a selected day. */
    static AddEventScreen forDay(Calendar day) {
        Bundle args = new Bundle();
        args.putLong("timeMillis", day.getTimeInMillis());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEventActivity.class);
        intent.putExtras(args);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return new AddEventScreen(intent);
    }

    /** As Event Details opens it to edit an event. */
    static AddEventScreen edit(long eventId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEventActivity.class);
        intent.putExtra("eventID", eventId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return new AddEventScreen(intent);
    }

    /** Clicks and lets posted work (debounce, picker re-enabling after AppSettings.delay) run. */
    static void click(View view) {
        AppDriver.click(view);
        later(1000);
    }

    void click(int id) {
        click(activity.findViewById(id));
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The dialog of the newest dialog fragment on screen. */
    Dialog dialog() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return ((DialogFragment) fragments.get(fragments.size() - 1)).requireDialog();
    }

    /** Reminder picker: value typed, unit row tapped, Done. */
    void setReminder(String value, int unitRow) {
        click(R.id.activity_add_event_layout_reminder);
        Dialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.edittext_number_of)).setText(value);
        click(dialog.findViewById(unitRow));
        click(dialog.findViewById(R.id.reminder_textview_done));
    }

    /** Repeat picker: row tapped (0 for no tap), then Done; "No repeats" closes it by itself. */
    void setRepeat(int row) {
        click(R.id.activity_add_event_textview_repeater);
        Dialog dialog = dialog();
        if (row != 0) click(dialog.findViewById(row));
        if (row != R.id.repeaterTextViewNoRepeats) click(dialog.findViewById(R.id.repeatDoneTextView));
    }

    void save() {
        click(R.id.activity_add_event_imageview_save);
    }

    /** Stored events in start order. */
    static List<Event> storedEvents() {
        List<Event> events = new ArrayList<>(Realm.getDefaultInstance().where(Event.class).findAll());
        Collections.sort(events, (a, b) -> Long.compare(a.getWhenStarts(), b.getWhenStarts()));
        return events;
    }

    /** A day in the future at midnight: now + days. */
    static Calendar daysFromNow(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }
}

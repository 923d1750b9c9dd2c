package details;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.base.BaseCalendarPresenter;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.data.model.Event;
import pl.weldevo.unicorncalendar.service.NotifyBroadcastReceiver;

/**
 * Presenter of the event details screen. The occurrences of a repeating event are stored as
 * separate events that share originalEventId, the id of the series' first event; their ids follow
 * on from it. Deleting an occurrence also cancels its pending reminder.
 */
public class EventDetailsPresenter extends BaseCalendarPresenter implements EventDetailsContract {

    /**
     * The event last handed out by getEvent, and its field values at that time.
     */
    private Event event;
    private String loadedState;

    @Inject
    public EventDetailsPresenter() {
    }

    /**
     * The stored event with this id, or null.
     */
    @Override
    public Event getEvent(long eventId) {
        event = realm.where(Event.class).equalTo("id", eventId).findFirst();
        loadedState = stateOf(event);
        return event;
    }

    /**
     * Whether the event handed out by getEvent was changed since then.
     */
    @Override
    public boolean hasChanges() {
        return event != null && !stateOf(event).equals(loadedState);
    }

    /**
     * Stores the changed event under its id.
     */
    @Override
    public void saveChanges() {
        if (event == null) {
            return;
        }
        final Event changed = event;
        realm.executeTransaction(realm -> realm.insertOrUpdate(changed));
        loadedState = stateOf(event);
    }

    /**
     * Deletes every occurrence of the series.
     */
    @Override
    public void deleteAllEvents(long originalEventId) {
        deleteEvents(seriesOf(originalEventId));
    }

    /**
     * Deletes this occurrence only; the rest of the series stays.
     */
    @Override
    public void deleteOneEvent(Event event) {
        List<Event> one = new ArrayList<>();
        Event stored = realm.where(Event.class).equalTo("id", event.getId()).findFirst();
        if (stored != null) {
            one.add(stored);
        }
        deleteEvents(one);
    }

    /**
     * Deletes this occurrence and every later one of its series; the earlier ones stay.
     */
    @Override
    public void deleteFollowingEvents(Event event) {
        long from = event.getWhenStarts();
        List<Event> following = new ArrayList<>();
        for (Event occurrence : seriesOf(event.getOriginalEventId())) {
            if (occurrence.getWhenStarts() >= from || occurrence.getId() == event.getId()) {
                following.add(occurrence);
            }
        }
        deleteEvents(following);
    }

    private List<Event> seriesOf(long originalEventId) {
        RealmResults<Event> results = realm.where(Event.class)
                .equalTo("originalEventId", originalEventId)
                .findAll();
        return new ArrayList<>(results);
    }

    private void deleteEvents(final List<Event> toDelete) {
        for (Event occurrence : toDelete) {
            cancelReminder(occurrence.getId());
        }
        realm.executeTransaction(realm -> deleteAll(toDelete, realm));
        if (event != null && toDelete.contains(event)) {
            event = null;
        }
        loadEvents();
    }

    private static void deleteAll(List<Event> toDelete, Realm realm) {
        for (Event occurrence : toDelete) {
            occurrence.deleteFromRealm();
        }
    }

    /**
     * Cancels the reminder alarm of an event: the add-event screen sets it as a broadcast to
     * NotifyBroadcastReceiver with the event id as request code.
     */
    private static void cancelReminder(long eventId) {
        Context context = CalendarApplication.appContext;
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, NotifyBroadcastReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) eventId, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (pendingIntent != null && alarmManager != null) {
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        }
    }

    private static String stateOf(Event event) {
        if (event == null) {
            return "";
        }
        return event.getTitle() + "|" + event.getDescription() + "|" + event.getWhenStarts() + "|"
                + event.getTimeWhenToRemind() + "|" + event.getStringReminder() + "|"
                + event.getColorID() + "|" + event.getStickerPath() + "|" + event.getEmoticonPath() + "|"
                + (event.getPhotos() == null ? 0 : event.getPhotos().size());
    }
}

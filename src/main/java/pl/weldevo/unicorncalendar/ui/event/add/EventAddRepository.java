/*
 * Stores and derives event data for the event-adding screen on top of Realm. Each save wraps its
 * writes in a Realm transaction, and saveEvent gives unsaved photos and events fresh ids from the
 * shared id generator before inserting them. createRepeatedEvents expands a repeating event into a
 * list, parent first, of unsaved children with shifted start and reminder times. When the series
 * ends on a date, it uses countOccurrences to size that list, and saveEvents writes such a list in
 * one transaction. The other methods build UI pieces: a time picker seeded from a time string, a
 * repeat label and a drawing file path.
 */
package pl.weldevo.unicorncalendar.ui.event.add;

import app.misc.CalendarUtils;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Environment;

import app.base.BaseCalendarPresenter;

import io.realm.Realm;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.data.model.Event;
import pl.weldevo.unicorncalendar.data.model.EventModelHelper;
import pl.weldevo.unicorncalendar.data.model.Photo;

/**
 * Realm-backed implementation. realm, idGenerator, preferences and getTimeFormat() come from the
 * base presenter.
 */
public class EventAddRepository extends BaseCalendarPresenter implements EventAddDataSource {

    @Inject
    public EventAddRepository() {
        // start() is overridden below with an empty body, so this call does nothing in this class.
        start();
    }
    @Override
    public void start() {
    }

    /**
     * Maps colour positions 0 to 20 to fixed colour resource ids. Any other position returns 0.
     */
    @Override
    public int getColorResource(int pos) {
        switch (pos) {
            case 0:
                return 2131099710;
            case 1:
                return 2131100438;
            case 2:
                return 2131100449;
            case 3:
                return 2131100451;
            case 4:
                return 2131100452;
            case 5:
                return 2131100453;
            case 6:
                return 2131100454;
            case 7:
                return 2131100455;
            case 8:
                return 2131100456;
            case 9:
                return 2131100457;
            case 10:
                return 2131100439;
            case 11:
                return 2131100440;
            case 12:
                return 2131100441;
            case 13:
                return 2131100442;
            case 14:
                return 2131100443;
            case 15:
                return 2131100444;
            case 16:
                return 2131100445;
            case 17:
                return 2131100446;
            case 18:
                return 2131100447;
            case 19:
                return 2131100448;
            case 20:
                return 2131100450;
        }
        return 0;
    }

    @Override
    public TimePickerDialog createTimePickerDialog(Context context, TimePickerDialog.OnTimeSetListener listener,
                                                   Event event, String timeText) {
        Calendar mCalendar = Calendar.getInstance();
        // Uses the event's day, or today when event is null, clears hour and minute, then adds the
        // millis parsed from timeText, so the picker opens at that time of day.
        if (event != null) mCalendar.setTimeInMillis(event.getWhenStarts());
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.setTimeInMillis(mCalendar.getTimeInMillis() + CalendarUtils.parseTimeToMillis(timeText, getTimeFormat()));
        int hourOfDay = mCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = mCalendar.get(Calendar.MINUTE);
        TimePickerDialog tpd;
        // In the 24-hour "kk:mm" format the hour comes from the text's first field whenever it
        // differs from the calendar's, so "14:30" opens at 14 even if the added millis landed
        // elsewhere.
        if (getTimeFormat().equals("kk:mm")) {
            int compareHour = Integer.parseInt(timeText.split(":")[0]);
            if (compareHour != hourOfDay) {
                hourOfDay = compareHour;
            }
            tpd = new TimePickerDialog(context, listener, hourOfDay, minute, true);
        } else {
            // hourOfDay is already 0-23, as the dialog takes it; only the view is 12-hour.
            tpd = new TimePickerDialog(context, listener, hourOfDay, minute, false);
        }
        // Both buttons use the dialog itself as their click listener; the two string resources
        // supply the labels.
        tpd.setButton(AlertDialog.BUTTON_POSITIVE, CalendarApplication.getAppResources().getString(2131951911), tpd);
        tpd.setButton(AlertDialog.BUTTON_NEGATIVE, CalendarApplication.getAppResources().getString(2131951670), tpd);
        return tpd;
    }

    @Override
    public long generateEventId() {
        return idGenerator.nextId(Event.class);
    }

    @Override
    public Event findEventById(long eventId) {
        // findFirst gives null when no event has this id.
        return realm.where(Event.class).equalTo("id", eventId).findFirst();
    }

    @Override
    public File createDrawingFile() {
        File path;
        try {
            // Builds <external storage>/Android/data/<package>/Pictures; any exception while
            // reading the storage path makes the method return null.
            path = new File(Environment.getExternalStorageDirectory().toString()
                    + "/Android/data/" + CalendarApplication.packageName + "/Pictures");
        } catch (Exception e) {
            path = null;
        }
        if (path == null) {
            return null;
        }
        // Returns null when the folder does not exist and cannot be created.
        if (!path.exists() && !path.mkdirs()) {
            return null;
        }
        // The name holds day, month, year, time of day and milliseconds. Only the File path is
        // built; nothing is written to disk.
        String name = "Draw_" + new SimpleDateFormat("ddMMyyyy_HHmmssSS").format(new Date()) + ".jpg";
        return new File(path.getPath() + File.separator + name);
    }

    @Override
    public Event findEventByIntId(int id) {
        // Same query as findEventById, taking an int id.
        return realm.where(Event.class).equalTo("id", id).findFirst();
    }

    @Override
    public long saveEvent(Event event) {
        // Photos and event go in one transaction; afterwards the stored event count rises by one
        // for every call.
        realm.executeTransaction(realm -> saveEventWithPhotos(event, realm));
        preferences.setNumberOfEvents(preferences.getNumberOfEvents() + 1);
        // Returns the id, which the transaction may have just assigned.
        return event.getId();
    }

    /**
     * Runs inside the caller's transaction. A photo whose id is not yet in Realm gets a new
     * generated id and is inserted; stored photos are not rewritten and null entries are skipped.
     */
    private void saveEventWithPhotos(Event event, Realm realm) {
        if (event.getPhotos() != null) {
            for (int i = 0; i < event.getPhotos().size(); i++) {
                if (event.getPhotos().get(i) != null) {
                    if (realm.where(Photo.class).equalTo("id", event.getPhotos().get(i).getId()).findFirst() == null) {
                        event.getPhotos().get(i).setId(idGenerator.nextId(Photo.class));
                        realm.insertOrUpdate(event.getPhotos().get(i));
                    }
                }
            }
        }
        // -1 marks an unsaved event, which gets a generated id; if its originalEventId is also -1,
        // it becomes equal to its own id.
        if (event.getId() == -1) {
            event.setId(idGenerator.nextId(Event.class));
            if (event.getOriginalEventId() == -1) {
                event.setOriginalEventId(event.getId());
            }
        }
        realm.insertOrUpdate(event);
    }

    @Override
    public void savePhoto(Photo photo) {
        // Inserts the photo, or overwrites the one with the same id, in its own transaction.
        realm.executeTransaction(realm -> insertPhoto(photo, realm));
    }

    private static void insertPhoto(Photo photo, Realm realm) {
        realm.insertOrUpdate(photo);
    }

    /**
     * Returns the parent and its children, none of them saved here. numOfOccurrences includes the
     * parent, so the loop runs numOfOccurrences - 1 steps. A step whose date is skipped adds no
     * child, so the list can be shorter. Each child copies the parent, then gets the next date and
     * a reminder at the parent's offset before start.
     */
    @Override
    public ArrayList<Event> createRepeatedEvents(Event event, ReminderListener reminderListener, boolean isNew) {
        Event eventToRemind = null;
        ArrayList<Event> parentList = new ArrayList<>();
        parentList.add(event);
        // The listener fires at most once per call: for the parent if its reminder is still ahead,
        // otherwise for the first kept child whose reminder is ahead.
        if (Calendar.getInstance().getTimeInMillis() < event.getTimeWhenToRemind()) {
            eventToRemind = event;
            reminderListener.onEventReminder(event);
        }

        Calendar auxChildCalendar = Calendar.getInstance();
        auxChildCalendar.setTimeInMillis(event.getWhenStarts());
        Calendar parentCalendar = Calendar.getInstance();
        parentCalendar.setTimeInMillis(event.getWhenStarts());
        Calendar parentEndCalendar = Calendar.getInstance();
        parentEndCalendar.setTimeInMillis(event.getDateWhenEnds());
        // For example, a start at 10:00 with a reminder at 09:30 gives 30 minutes, so each child
        // reminds 30 minutes before its own start.
        long millisReminderDifference = event.getWhenStarts() - event.getTimeWhenToRemind();
        int startDayOfMonth = auxChildCalendar.get(Calendar.DATE);
        int numOfOccurrences;
        int day = 0;

        // With an end date the count is derived as the whole units between start and end plus one
        // for the parent; a daily event from the 1st to the 3rd gives 2 + 1 = 3.
        if (event.isEndingOnDate()) {
            numOfOccurrences = countOccurrences(event.getWhenStarts(), event.getDateWhenEnds(),
                    EventModelHelper.getRepeatUnitValue(event.getRepeatEvery())) + 1;
        } else {
            numOfOccurrences = event.getNumberOfOccurrences();
        }
        // First id for a child whose own id is held by another series; above the ones used here.
        long freeId = Math.max(idGenerator.nextId(Event.class), event.getId() + numOfOccurrences);
        for (int i = 0; i < numOfOccurrences - 1; i++) {
            Event child = new Event();
            boolean add = true;
            child.setValuesFromOriginalEvent(event);
            switch (EventModelHelper.getRepeatUnitValue(event.getRepeatEvery())) {
                // Days, weeks and years step with Calendar.add; day is the child's offset from the
                // parent id.
                case Days:
                    auxChildCalendar.add(Calendar.DAY_OF_YEAR, 1);
                    day++;
                    break;
                case Weeks:
                    auxChildCalendar.add(Calendar.WEEK_OF_YEAR, 1);
                    day++;
                    break;
                case Months:
                    // Calendar.add clamps to the month's last day, so a 31st start lands on the
                    // 30th in a 30-day month and is skipped. The next step from the 30th reaches a
                    // 31-day month, where the start day is restored.
                    auxChildCalendar.add(Calendar.MONTH, 1);
                    if (auxChildCalendar.get(Calendar.DAY_OF_MONTH) != parentCalendar.get(Calendar.DAY_OF_MONTH)) {
                        // months shorter than the start day get no occurrence
                        if (auxChildCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) < parentCalendar.get(Calendar.DAY_OF_MONTH)) {
                            add = false;
                        } else {
                            auxChildCalendar.set(Calendar.DAY_OF_MONTH, parentCalendar.get(Calendar.DAY_OF_MONTH));
                            day++;
                        }
                    } else {
                        auxChildCalendar.set(Calendar.DAY_OF_MONTH, parentCalendar.get(Calendar.DAY_OF_MONTH));
                        day++;
                    }
                    break;
                case Years:
                    auxChildCalendar.add(Calendar.YEAR, 1);
                    day++;
                    break;
                case LastDayMonthly:
                    auxChildCalendar.add(Calendar.MONTH, 1);
                    // The month's last day each time, e.g. 28 or 29 in February, then 31 in March.
                    auxChildCalendar.set(Calendar.DAY_OF_MONTH, auxChildCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                    day++;
                    break;
                // Day X of every month, or the month's last day when the month is shorter than X.
                case XDayMonthly:
                    auxChildCalendar.add(Calendar.MONTH, 1);
                    // Steps from the clamped day, but startDayOfMonth restores X: from the 31st,
                    // February gives 28 or 29, then March gives 31.
                    auxChildCalendar.set(Calendar.DAY_OF_MONTH, Math.min(startDayOfMonth, auxChildCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    day++;
                    break;
                default:
                    day++;
                    break;
            }
            // In the end check below, year*1000 + day of year orders days correctly because the
            // day of year stays below 1000.
            child.setWhenStarts(auxChildCalendar.getTimeInMillis());
            child.setTimeWhenToRemind(auxChildCalendar.getTimeInMillis() - millisReminderDifference);
            // An occurrence after the end day is not stored (a month or year counted to the end
            // date may put day X past it).
            if (event.isEndingOnDate() && auxChildCalendar.get(Calendar.YEAR) * 1000 + auxChildCalendar.get(Calendar.DAY_OF_YEAR)
                    > parentEndCalendar.get(Calendar.YEAR) * 1000 + parentEndCalendar.get(Calendar.DAY_OF_YEAR)) add = false;
            if (Calendar.getInstance().getTimeInMillis() < child.getTimeWhenToRemind()
                    && eventToRemind == null && add) {
                reminderListener.onEventReminder(child);
                eventToRemind = child;
            }
            // day equals the list size here, so add(day, child) appends. Children get ids
            // parent+1, parent+2 and so on, which rewrite this series' own occurrences; an id held
            // by another series' event is left to it, and the child takes a free id instead.
            if (add) {
                child.setId(event.getId() + day);
                Event holder = realm.where(Event.class).equalTo("id", child.getId()).findFirst();
                if (holder != null && holder.getOriginalEventId() != event.getOriginalEventId()) child.setId(freeId++);
                parentList.add(day, child);
            }
        }
        return parentList;
    }

    @Override
    public String getRepeatText(EventModelHelper.RepeatUnit repeatEvery, long whenStarts) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(whenStarts);
        // Monthly starts on days 28 to 31 get the same day-numbered label as XDayMonthly, e.g. the
        // 30th appears in the text.
        if ((repeatEvery == EventModelHelper.RepeatUnit.Months)
                && (c.get(Calendar.DAY_OF_MONTH) > 27) && (c.get(Calendar.DAY_OF_MONTH) < 32)) {
            return CalendarApplication.getAppResources()
                    .getString(2131951820) + " " + c.get(Calendar.DAY_OF_MONTH) + " "
                    + CalendarApplication.getAppResources().getString(2131951708);
        } else {
            switch (repeatEvery) {
                case Days:
                    return CalendarApplication.getAppResources().getString(2131951733);
                case Weeks:
                    return CalendarApplication.getAppResources().getString(2131951735);
                case Months:
                    return CalendarApplication.getAppResources().getString(2131951734);
                case Years:
                    return CalendarApplication.getAppResources().getString(2131951736);
                case Never:
                    return CalendarApplication.getAppResources().getString(2131951897);
                case LastDayMonthly:
                    return CalendarApplication.getAppResources().getString(2131951821);
                case XDayMonthly:
                    return CalendarApplication.getAppResources().getString(2131951820) + " "
                            + c.get(Calendar.DAY_OF_MONTH) + " " + CalendarApplication.getAppResources().getString(2131951708);
                default:
                    // Any other unit falls back to the Never label.
                    return CalendarApplication.getAppResources().getString(2131951897);
            }
        }
    }

    @Override
    public void saveEvents(ArrayList<Event> eventList) {
        // Writes the whole list in one transaction, such as the output of createRepeatedEvents;
        // events whose ids are already stored are overwritten.
        realm.executeTransaction(realm -> insertEvents(eventList, realm));
    }

    private static void insertEvents(ArrayList<Event> eventList, Realm realm) {
        realm.insertOrUpdate(eventList);
    }

    @Override
    public long generatePhotoId() {
        return idGenerator.nextId(Photo.class);
    }

    /**
     * createRepeatedEvents calls this with the single occurrence it picked for a reminder.
     */
    public interface ReminderListener {
        void onEventReminder(Event event);
    }

    /**
     * Counts whole repeat units between start and end, and createRepeatedEvents adds one for the
     * parent. Units with no case here give 0.
     */
    public int countOccurrences(long start, long end, EventModelHelper.RepeatUnit unit) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The shift lets an end at midnight pass the start time on its day. A start at 10:00 on
        // the 1st with an end at 00:00 on the 3rd becomes 11:00 on the 3rd: 2 days 1 hour, counted
        // as 2.
        startDate.setTimeInMillis(start);
        // shift the end date by the start time of day plus one hour
        endDate.setTimeInMillis(end + (startDate.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000) +
                (startDate.get(Calendar.MINUTE) * 60 * 1000) + (60 * 60 * 1000));
        int yearDiff = endDate.get(Calendar.YEAR) - startDate.get(Calendar.YEAR);
        switch (unit) {
            case Days:
                // Whole days between the two moments, so a leap year's 366 days count too.
                return (int) ((endDate.getTimeInMillis() - startDate.getTimeInMillis()) / (24L * 60 * 60 * 1000));
            case Weeks:
                // Whole weeks between the two moments; week numbers restart at a year end.
                return (int) ((endDate.getTimeInMillis() - startDate.getTimeInMillis()) / (7L * 24 * 60 * 60 * 1000));
            case Months:
                // Calendar months are 0-based: a November (10) start and an end in next year's
                // February (1) give 1*12 + 1 - 10 = 3. The day of month is ignored.
                return yearDiff * 12 + endDate.get(Calendar.MONTH) - startDate.get(Calendar.MONTH);
            case Years:
                // Only year numbers count; the end's month and day do not matter.
                return yearDiff;
            case LastDayMonthly:
                return yearDiff * 12 + endDate.get(Calendar.MONTH) - startDate.get(Calendar.MONTH);
            case XDayMonthly:
                return yearDiff * 12 + endDate.get(Calendar.MONTH) - startDate.get(Calendar.MONTH);
            default:
                return 0;
        }
    }
}

/*
 * Declares what the event-adding screen needs from its data layer. It covers event and photo ids,
 * and lookup by a long or an int id. It saves single events, event lists and photos, and expands a
 * repeating event into its occurrences. It also builds the time picker, the repeat label, a colour
 * resource by position and a new drawing file.
 */
package pl.weldevo.unicorncalendar.ui.event.add;

import android.app.TimePickerDialog;
import android.content.Context;

import app.base.BasePresenter;

import java.io.File;
import java.util.ArrayList;

import pl.weldevo.unicorncalendar.data.model.Event;
import pl.weldevo.unicorncalendar.data.model.EventModelHelper;
import pl.weldevo.unicorncalendar.data.model.Photo;

public interface EventAddDataSource extends BasePresenter {

    int getColorResource(int pos);

    TimePickerDialog createTimePickerDialog(Context context, TimePickerDialog.OnTimeSetListener listener,
                                            Event event, String timeText);

    long generateEventId();

    Event findEventById(long eventId);

    File createDrawingFile();

    Event findEventByIntId(int id);

    long saveEvent(Event event);

    void savePhoto(Photo photo);

    /**
     * Returns the given event followed by its generated occurrences; the listener receives the
     * occurrence picked for a reminder.
     */
    ArrayList<Event> createRepeatedEvents(Event event, EventAddRepository.ReminderListener reminderListener, boolean save);

    String getRepeatText(EventModelHelper.RepeatUnit repeatUnit, long whenStarts);

    void saveEvents(ArrayList<Event> eventList);

    long generatePhotoId();
}

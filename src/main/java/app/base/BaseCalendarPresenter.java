package app.base;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.misc.CalendarUtils;
import app.misc.SoundPlayer;
import app.repository.CalendarRepository;
import app.settings.AppPreferences;

import io.realm.Realm;
import io.realm.RealmList;

import javax.inject.Inject;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.data.model.Event;

/**
 * Common base of the presenters. The four fields are set by
 * {@link BaseCalendarPresenter_MembersInjector} right after construction, so constructors must not
 * use them.
 */
public class BaseCalendarPresenter implements BasePresenter {

    @Inject
    protected SoundPlayer soundPlayer;

    @Inject
    protected Realm realm;

    @Inject
    protected CalendarRepository calendarRepository;

    @Inject
    protected AppPreferences preferences;

    /**
     * Next free primary key of a model class: the stored maximum id plus 1, or 0 for an empty
     * table. The repository is read at call time, so this works once the fields are injected.
     */
    protected final IdGenerator idGenerator = modelClass -> calendarRepository.nextLocalId(modelClass);

    /**
     * The three first-run setup dialogs and whether each has been shown.
     */
    protected final SetupSettings setupSettings = new SetupSettings();

    /**
     * The screen attached between its onResume and onPause, or null.
     */
    protected BaseView view;

    /**
     * All stored events in start order, as last loaded by loadEvents.
     */
    protected RealmList<Event> events;

    /**
     * Id of the event last passed to selectEvent, or -1.
     */
    protected long selectedEventId = -1;

    public interface IdGenerator {
        long nextId(Class modelClass);
    }

    @Override
    public void start() {
    }

    /**
     * The date format the user chose in Settings ("dd-MM-yyyy", "MM-dd-yyyy", "dd-name-yyyy" or
     * "yyyy-MM-dd").
     */
    @Override
    public String getDateFormat() {
        return preferences.getDateFormat();
    }

    @Override
    public void attachView(BaseView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * Click sound of an action (save, add, pick); silent while sound is off in Settings.
     */
    @Override
    public void onActionClick() {
        if (preferences.isSoundEnabled()) {
            soundPlayer.playSound(soundPlayer.soundId1);
        }
    }

    /**
     * Click sound of a navigation tap (bottom bar, toolbar); silent while sound is off.
     */
    @Override
    public void onNavigationClick() {
        if (preferences.isSoundEnabled()) {
            soundPlayer.playSound(soundPlayer.soundId2);
        }
    }

    @Override
    public Realm getRealm() {
        return realm;
    }

    /**
     * Number of events saved so far (the counter the add-event screen bumps on every save); the
     * default title of a new event is numbered from it.
     */
    @Override
    public int getEventCount() {
        return preferences.getNumberOfEvents();
    }

    @Override
    public void loadEvents() {
        events = calendarRepository.getEventsSorted();
    }

    @Override
    public boolean hasEvents() {
        if (events == null) {
            loadEvents();
        }
        return !events.isEmpty();
    }

    /**
     * Remembers the event and makes its day the selected date of the calendar, so the main screen
     * shows that day's list when it comes back.
     */
    @Override
    public void selectEvent(long selectedId) {
        selectedEventId = selectedId;
        Event event = realm.where(Event.class).equalTo("id", selectedId).findFirst();
        if (event != null) {
            preferences.setLastSelectedDate(event.getWhenStarts());
        }
    }

    @Override
    public void refreshData() {
        loadEvents();
    }

    @Override
    public boolean isAnimationEnabled() {
        return preferences.isAnimationsEnabled();
    }

    /**
     * Stores the event as it is (a new row, or the row with the same id replaced).
     */
    @Override
    public void addEvent(Event event) {
        realm.executeTransaction(realm -> realm.insertOrUpdate(event));
        loadEvents();
    }

    /**
     * The first day of the week chosen in Settings: Calendar.MONDAY (2) or Calendar.SUNDAY (1).
     */
    @Override
    public int getFirstDayOfWeek() {
        return preferences.getFirstDayOfWeek();
    }

    /**
     * Turns a "dd-MM-yyyy" date into the chosen date format.
     */
    @Override
    public String getFormattedString(String dateForApi) {
        return CalendarUtils.reorderDateWithMonthName(dateForApi, getDateFormat());
    }

    /**
     * Whether sound is on: the Settings sound checkbox reads this.
     */
    @Override
    public boolean isSoundEnabled() {
        return preferences.isSoundEnabled();
    }

    /**
     * The time format chosen in Settings: "kk:mm" (24 h) or "hh:mm a" (12 h).
     */
    @Override
    public String getTimeFormat() {
        return preferences.getTimeFormat();
    }

    /**
     * State of the three first-run setup dialogs, kept in the default shared preferences: 0 while
     * a dialog has not been shown, 1 once it has. The dialogs store what the user picks through
     * getPreferences().
     */
    public class SetupSettings {
        private static final String KEY_FIRST = "KEY_SETUP_FIRST_DIALOG_STATE";
        private static final String KEY_SECOND = "KEY_SETUP_SECOND_DIALOG_STATE";
        private static final String KEY_THIRD = "KEY_SETUP_THIRD_DIALOG_STATE";

        private SharedPreferences prefs() {
            return PreferenceManager.getDefaultSharedPreferences(CalendarApplication.appContext);
        }

        public int getFirstDialogState() {
            return prefs().getInt(KEY_FIRST, 0);
        }

        public int getSecondDialogState() {
            return prefs().getInt(KEY_SECOND, 0);
        }

        public int getThirdDialogState() {
            return prefs().getInt(KEY_THIRD, 0);
        }

        public void setFirstDialogState(int state) {
            prefs().edit().putInt(KEY_FIRST, state).apply();
        }

        public void setSecondDialogState(int state) {
            prefs().edit().putInt(KEY_SECOND, state).apply();
        }

        public void setThirdDialogState(int state) {
            prefs().edit().putInt(KEY_THIRD, state).apply();
        }

        /**
         * Where the dialogs store the chosen date format, time format and first day of week.
         */
        public AppPreferences getPreferences() {
            return preferences;
        }
    }
}

/*
 * Runs the screen for creating a calendar event or editing an existing one, with date, time,
 * reminder, repeat rules, color, sticker, emoticon, photos and drawings. onCreate binds the views,
 * reads an optional "timeMillis" extra, and then either fills the form from the event named by the
 * "eventID" extra or sets defaults for a new one. Taps go through onViewClicked, which opens
 * pickers whose callbacks write into shared fields such as startMillis, repeatEndMillis,
 * reminderOffsetMillis and repeatUnit. Saving runs collectFormValues and then saveEvent, or for an
 * edited repeating event the scope dialog and onEditChoice, which rebuild the series through the
 * presenter and set one AlarmManager alarm per occurrence. The canShow flags, reset by delayed
 * Handler posts, keep fast repeated taps from opening a dialog twice.
 */
package pl.weldevo.unicorncalendar.ui.event.add;

import app.base.BaseActivity;
import app.base.BaseView;
import app.misc.AppSettings;
import app.misc.CalendarUtils;
import app.misc.EventDialog;
import app.misc.InputTextUtils;
import app.misc.PremiumSetup;
import app.misc.ScreenUtils;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;

import android.Manifest;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.canhub.cropper.CropImageView;
import com.zipoapps.premiumhelper.PremiumHelper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.Event;
import pl.weldevo.unicorncalendar.data.model.EventModelHelper;
import pl.weldevo.unicorncalendar.data.model.Photo;
import pl.weldevo.unicorncalendar.service.NotifyBroadcastReceiver;
import pl.weldevo.unicorncalendar.ui.event.add.draw.DrawFragment;
import pl.weldevo.unicorncalendar.ui.event.add.repeat.RepeaterDialogFragment;
import pl.weldevo.unicorncalendar.ui.event.edit.EditEventDialogFragment;
import pl.weldevo.unicorncalendar.ui.picker.PickerDialogFragment;
import pl.weldevo.unicorncalendar.ui.reminder.picker.ReminderDialogFragment;

/**
 * The presenter comes from BaseActivity with type EventAddDataSource. The listener interfaces let
 * the picker, time, date and draw components call straight back into this activity, which stores
 * each result in its fields.
 */
public class AddEventActivity extends BaseActivity<EventAddDataSource> implements BaseView<EventAddDataSource>, PickerDialogFragment.PickerListener, TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener, DrawFragment.DrawListener {

    @BindView(R.id.activity_add_event_imageview_color)
    ImageView imageViewColor;

    @BindView(R.id.activity_add_event_edittext_title)
    EditText editTextTitle;

    @BindView(R.id.activity_add_event_textview_date)
    AppCompatTextView textViewDate;

    @BindView(R.id.activity_add_event_textview_time)
    AppCompatTextView textViewTime;

    @BindView(R.id.activity_add_event_edittext_description)
    EditText editTextDescription;

    @BindView(R.id.activity_future_events_imageview_background)
    ImageView imageViewBackground;

    @BindView(R.id.calendar_background_no_day_frame)
    ImageView calendarBackgroundOneTab;

    @BindView(R.id.calendar_background_with_day_frame)
    ImageView imageViewCalendarTwoTabs;

    @BindView(R.id.weatherbarBackground)
    ImageView imageViewToolbarBackground;

    @BindView(R.id.activity_add_event_imageview_sticker)
    ImageView imageViewSticker;

    @BindView(R.id.activity_add_event_textview_reminder)
    AppCompatTextView textViewReminder;

    @BindView(R.id.activity_add_event_imageview_emoticon)
    ImageView imageViewEmoticon;

    @BindView(R.id.activity_add_event_layout_time)
    ConstraintLayout layoutTime;

    @BindView(R.id.activity_add_event_layout_date)
    ConstraintLayout layoutDate;

    @BindView(R.id.activity_add_event_layout_reminder)
    ConstraintLayout layoutReminder;

    @BindView(R.id.activity_add_event_imageview_save)
    ImageView imageViewSave;

    @BindView(R.id.activity_add_event_recyclerview_photos)
    RecyclerView recyclerViewPhotos;

    @BindView(R.id.activity_add_event_imageview_draw)
    ImageView imageViewDraw;

    @BindView(R.id.activity_add_event_imageview_take_photo)
    ImageView imageViewTakePhoto;

    @BindView(R.id.activity_add_event_frame_layout)
    FrameLayout drawFragmentContainer;

    @BindView(R.id.weatherbar)
    Toolbar weatherBar;

    @BindView(R.id.add_task_layout_repeat)
    ConstraintLayout addTaskLayoutRepeat;

    @BindView(R.id.activity_add_event_textview_repeater)
    AppCompatTextView textViewRepeater;

    @BindView(R.id.activity_add_event_textview_ends)
    TextView textViewAddEventEnds;

    @BindView(R.id.activity_add_event_textview_repeater_date)
    TextView textViewRepeaterDate;

    @BindView(R.id.activity_add_event_layout_occurrences)
    ConstraintLayout constraintLayoutOccurrences;

    @BindView(R.id.activity_add_event_layout_on_day)
    ConstraintLayout constraintLayoutOnDay;

    @BindView(R.id.activity_add_event_edittext_occurrences_number)
    EditText editTextOccurrencesNumber;

    @BindView(R.id.activity_add_event_textview_occurrence)
    TextView addEventTextViewOccurrence;

    @BindView(R.id.activity_add_event_imageview_repeat)
    ImageView imageViewRepeat;

    @BindView(R.id.imageview_ends_on_date)
    ImageView imageViewEndsOnDate;

    @BindView(R.id.imageview_ends_after_occurrences)
    ImageView imageViewEndsAfterOccurrences;


    /**
     * Each canShow flag is set false when its picker opens and set true again after
     * AppSettings.delay by a posted Handler, so a second tap within that window does not open a
     * second dialog.
     */
    private boolean canShowTimePicker = true;
    private boolean canShowDatePicker = true;
    private boolean canShowReminderPicker = true;
    private boolean canShowColorPicker = true;
    private boolean canShowStickerPicker = true;
    private boolean canShowEmoticonPicker = true;
    private boolean dateWasChanged = false;
    /**
     * Set in onDateSet when the picked start date differs from the date the picker opened on; the
     * edit paths then use the form's startMillis instead of the stored start.
     */
    private boolean isStartChanged = false;
    /**
     * When true, updateRecurringEvents deletes the affected occurrences and generates the series
     * again. It is set by checkOccurrencesChanged and by the no-repeat choice of the repeater
     * listener.
     */
    private boolean occurrencesChanged = false;
    /**
     * Guards saveAndFinish, so only one save runs per AppSettings.delay window.
     */
    private boolean canFinish = true;
    /**
     * Set by the pickers; onBackPressed then shows EventDialog instead of finishing.
     */
    private boolean hasChanges = false;
    private boolean isEditing = false;
    /**
     * Chosen by onViewClicked before showDatePicker; both showDatePicker and onDateSet read it to
     * decide whether the picked date is the event start or the repeat end.
     */
    private boolean isPickingStartDate = false;
    /**
     * True when the series ends on repeatEndMillis, false when it ends after occurrencesNumber
     * occurrences.
     */
    private boolean endsOnDate;
    /**
     * Start date plus time of day in milliseconds, computed by syncDateTimeFields from the date
     * and time labels.
     */
    private long startMillis = 0;
    /**
     * End of the repeat series. For a new event or a non-repeating one it defaults to six months
     * after the start date.
     */
    private long repeatEndMillis = 0;
    /**
     * Computed in collectFormValues as startMillis minus reminderOffsetMillis, and only when the
     * reminder label is not the "no reminder" title; otherwise it keeps its earlier value.
     */
    private long reminderTimeMillis;
    /**
     * Time before the start at which the reminder fires. resetReminder sets it to 10 minutes, that
     * is 600,000 ms.
     */
    private long reminderOffsetMillis;
    /**
     * Date the date picker opened on; onDateSet compares the picked date with it to detect a
     * changed start.
     */
    private long pickedDateMillis;
    private int occurrencesNumber = 0;
    /**
     * Milliseconds since midnight. For example, 14:30 gives 14 × 3,600,000 + 30 × 60,000 =
     * 52,200,000.
     */
    private int timeOfDayMillis;
    public long startDateMillis;
    /**
     * Null for a new event until saveEventToRealm builds one. It is loaded by loadExistingEvent
     * when the intent carries an event id.
     */
    private Event event;
    private Event originalEvent;
    private String reminderText;
    /**
     * Created empty in onCreate, filled from the stored event by populateFields, and extended by
     * addPhotoFile. It is replaced by the event's own list in the photo delete path when null.
     */
    private RealmList<Photo> photos;
    private String emoticonPath;
    private String stickerPath;
    private int colorPosition;
    private EventModelHelper.RecurringEnds recurringEnds;
    private int colorValue;
    private int stickerPosition;
    private int emoticonPosition;
    private int colorId;
    private Uri photoUri;
    private File tempPhotoFile;
    public boolean isRepeating;
    public EventModelHelper.RepeatUnit repeatUnit = EventModelHelper.RepeatUnit.Never;
    /**
     * Scratch Calendar that several methods overwrite before they read it. scheduleReminderAlarm
     * replaces it with a new instance, so its value between calls carries no meaning.
     */
    private Calendar calendar;

    /**
     * Launchers must be registered before the activity is started, so both are created as field
     * initializers. A crop result goes to onCropResult.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImageLauncher =
            registerForActivityResult(new CropImageContract(), result -> onCropResult(result));

    /**
     * The result of the gallery-or-camera chooser goes to onImagePicked.
     */
    private final ActivityResultLauncher<Intent> pickImageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onImagePicked(result));

    private void enableColorPicker() {
        canShowColorPicker = true;
    }

    private void enableStickerPicker() {
        canShowStickerPicker = true;
    }

    private void enableEmoticonPicker() {
        canShowEmoticonPicker = true;
    }

    private void enableDatePicker() {
        canShowDatePicker = true;
    }

    /**
     * Writes the current repeat unit as a string onto the event. It runs inside executeTransaction
     * because a Realm-managed object may only be changed in a write transaction.
     */
    private void updateRepeatUnit(Realm realm) {
        event.setRepeatEvery(EventModelHelper.getStringFromRepeatUnit(repeatUnit));
    }

    /**
     * Callback given to createRepeatedEvents, which calls it for each generated occurrence. It
     * sets that occurrence's alarm from its own reminder time and id. lastBaseActivity is only
     * used to open the exact-alarm settings screen.
     */
    private void rescheduleReminder(Event event) {
        scheduleReminderAlarm(
                event.getTimeWhenToRemind(),
                event.getId(),
                event.getTitle(),
                event.getDescription(),
                event.getStringReminder(),
                lastBaseActivity
        );
    }

    /**
     * Same as rescheduleReminder, but it also moves the passed Calendar to the occurrence's
     * reminder time before scheduling.
     */
    private void rescheduleReminderAt(Calendar calendar, Event event) {
        calendar.setTimeInMillis(event.getTimeWhenToRemind());
        scheduleReminderAlarm(
                event.getTimeWhenToRemind(),
                event.getId(),
                event.getTitle(),
                event.getDescription(),
                event.getStringReminder(),
                lastBaseActivity
        );
    }

    /**
     * Focusing the count field selects the "after occurrences" radio, so typing a count also
     * switches the ending mode.
     */
    private void onEndsAfterOccurrencesFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            selectEndsOption(imageViewEndsAfterOccurrences);
            endsOnDate = false;
        }
    }

    /**
     * Caps the typed count at maxOccurrences and stores it in occurrencesNumber. For example, with
     * the Weeks limit of 52, a field holding "60" is rewritten to "52" and the label is set to the
     * times string. It returns false so the EditText still handles the key itself.
     */
    private boolean onOccurrencesKey(int maxOccurrences, View v, int keyCode, KeyEvent event) {
        if (!InputTextUtils.isEditTextEmpty(editTextOccurrencesNumber)) {
            String occurrencesText = editTextOccurrencesNumber.getText().toString();
            if (occurrencesText.isEmpty()) occurrencesText = "0";
            int enteredOccurrences = Integer.parseInt(occurrencesText);

            if (enteredOccurrences > maxOccurrences) {
                editTextOccurrencesNumber.setText(maxOccurrences + "");
                addEventTextViewOccurrence.setText(CalendarApplication.getAppResources().getString(R.string.task_times));
            }

            String finalCheck = editTextOccurrencesNumber.getText().toString();
            if (finalCheck.isEmpty()) finalCheck = "0";
            occurrencesNumber = Integer.parseInt(finalCheck);
        }
        return false;
    }

    /**
     * Posted 200 ms after the title gets focus in handleFocusedView, so the keyboard opens for the
     * focused field.
     */
    private void focusTitle() {
        ScreenUtils.showKeyboard(this);
    }

    private void focusDescription() {
        ScreenUtils.showKeyboard(this);
    }

    /**
     * Sets up a new event: default dates, no reminder, the "never" repeat label and the default
     * color. The title is the default title plus the event count plus one; with 3 stored events it
     * ends in " 4".
     */
    private void initNewEvent() {
        setDefaultDates();
        resetReminder();
        editTextTitle.setText(getString(R.string.add_task_default_title) + " " + (presenter.getEventCount() + 1));
        textViewRepeater.setText(CalendarApplication.getAppResources().getString(R.string.task_never));
        ScreenUtils.setDrawableColor(
                R.color.addBg,
                imageViewColor.getBackground(),
                this
        );
    }

    /**
     * The eventID extra is read as a long and cast to int for the lookup. populateFields must run
     * before handleFocusedView and setupRepeatState because both read event and the fields it
     * fills. The final radio choice from isEndingOnDate overrides the one updateEndsSection
     * picked.
     */
    private void loadExistingEvent() {
        event = presenter.findEventByIntId((int)getIntent().getLongExtra("eventID", -1));
        populateFields();
        isEditing = true;
        handleFocusedView();
        setupRepeatState();

        if (event.isEndingOnDate()) {
            selectEndsOption(imageViewEndsOnDate);
        } else {
            selectEndsOption(imageViewEndsAfterOccurrences);
        }
    }

    /**
     * Returns the passed fragment, which is null from onViewClicked, unless the picker is allowed
     * to open. An existing event opens the dialog on its start and reminder times; a new event
     * passes zeros.
     */
    private ReminderDialogFragment createReminderDialog(ReminderDialogFragment reminderDialogFragment) {
        if (canShowReminderPicker) {
            if (event != null) {
                reminderDialogFragment = ReminderDialogFragment.newInstance(event.getWhenStarts(), event.getTimeWhenToRemind());
            } else {
                reminderDialogFragment = ReminderDialogFragment.newInstance(0, 0);
            }
            canShowReminderPicker = false;
        }
        new Handler().postDelayed(this::enableReminderPicker, AppSettings.delay);
        return reminderDialogFragment;
    }

    /**
     * When the recurrence settings changed, this deletes the old occurrences the passed event
     * replaces, rebuilds it as this.event under a new id with the current repeat unit, and saves
     * the whole regenerated series. Each generated occurrence gets its reminder rescheduled
     * through the callback. The return value tells whether this happened; the caller then saves
     * nothing more.
     */
    private boolean updateRecurringEvents(Event event) {
        if (occurrencesChanged) {
            // The deletion runs in its own transaction before the new series is built, so the
            // regenerated occurrences do not meet the old ones.
            presenter.getRealm().executeTransaction(realm -> deleteOccurrencesFrom(event, realm));
            this.event = event;
            // A fresh id, also set as the original id, makes the regenerated occurrences a new
            // series that deleteOccurrencesFrom will find by this id next time.
            this.event.setId(presenter.generateEventId());
            this.event.setOriginalEventId(this.event.getId());
            this.event.setRepeatEvery(EventModelHelper.getStringFromRepeatUnit(repeatUnit));
            presenter.saveEvents(
                    presenter.createRepeatedEvents(
                            this.event, savedEvent -> rescheduleUpdatedEvent(savedEvent), true
                    )
            );
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads the form first. A repeating event being edited does not finish here: showEditDialog
     * asks for the scope and onEditChoice saves and finishes. canFinish blocks a second save until
     * enableSave runs after AppSettings.delay.
     */
    private void saveAndFinish() {
        if (canFinish) {
            collectFormValues();
            if (isEditing) {
                if (isRepeating) {
                    showEditDialog();
                } else {
                    saveEvent();
                    finish();
                }
            } else {
                saveEvent();
                finish();
            }
            canFinish = false;
        }
        new Handler().postDelayed(this::enableSave, AppSettings.delay);
    }

    /**
     * The presenter builds the dialog with this activity as both context and listener, so the
     * chosen time arrives in onTimeSet.
     */
    private void showTimePicker() {
        if (canShowTimePicker) {
            TimePickerDialog timePickerDialog = presenter.createTimePickerDialog(
                    this, this, event, textViewTime.getText().toString()
            );
            timePickerDialog.show();
            canShowTimePicker = false;
            hasChanges = true;
        }
        new Handler().postDelayed(this::enableTimePicker, AppSettings.delay);
    }

    /**
     * Builds a new Event from the form under eventId, which is also stored as its original id, so
     * a new event starts its own series. The time is stored in the 24-hour pattern "kk:mm": if the
     * user's format differs, the label is parsed to milliseconds and formatted again. The
     * occurrence count is read from the field, and an empty field counts as 0.
     */
    private Event buildEvent(long eventId) {
        String time;
        if (presenter.getTimeFormat().equals("kk:mm")) {
            time = textViewTime.getText().toString();
        } else {
            long timeOfDayMillis = CalendarUtils.parseTimeToMillis(
                    textViewTime.getText().toString(), presenter.getTimeFormat()
            );
            time = CalendarUtils.formatTimeOfDay(timeOfDayMillis, "kk:mm");
        }

        String countStr = editTextOccurrencesNumber.getText().toString();
        if (countStr.isEmpty()) countStr = "0";
        occurrencesNumber = Integer.parseInt(countStr);

        return new Event(
                eventId,
                colorId,
                stickerPath,
                emoticonPath,
                String.valueOf(colorValue),
                editTextTitle.getText().toString(),
                editTextDescription.getText().toString(),
                "",
                colorPosition,
                emoticonPosition,
                stickerPosition,
                time,
                CalendarUtils.formatDefaultDate(startMillis),
                reminderText,
                Calendar.getInstance().getTimeInMillis(),
                startMillis,
                reminderTimeMillis,
                isRepeating,
                0L,
                0,
                photos,
                EventModelHelper.getStringFromRepeatUnit(repeatUnit),
                eventId,
                repeatEndMillis,
                occurrencesNumber,
                endsOnDate
        );
    }

    /**
     * Keeps the stored event's id and original id, so saving it with the OnlyOne scope overwrites
     * that single occurrence and leaves it in its series. The time label is normalized to "kk:mm".
     */
    private Event buildEditedEvent() {
        String time;
        if (presenter.getTimeFormat().equals("kk:mm")) {
            time = textViewTime.getText().toString();
        } else {
            time = CalendarUtils.normalizeTimeString(textViewTime.getText().toString(), "kk:mm");
        }

        return new Event(
                event.getId(),
                colorId,
                stickerPath,
                emoticonPath,
                String.valueOf(colorValue),
                editTextTitle.getText().toString(),
                editTextDescription.getText().toString(),
                "",
                colorPosition,
                emoticonPosition,
                stickerPosition,
                time,
                CalendarUtils.formatDefaultDate(startMillis),
                reminderText,
                Calendar.getInstance().getTimeInMillis(),
                startMillis,
                reminderTimeMillis,
                isRepeating,
                0L,
                0,
                photos,
                EventModelHelper.getStringFromRepeatUnit(repeatUnit),
                event.getOriginalEventId(),
                repeatEndMillis,
                occurrencesNumber,
                endsOnDate
        );
    }

    /**
     * Runs collectFormValues first so startMillis, occurrencesNumber and the reminder values are
     * current. It keeps the event's id and original id, and stores the time label exactly as
     * displayed.
     */
    private Event buildEventFromForm() {
        collectFormValues();
        return new Event(
                event.getId(),
                colorId,
                stickerPath,
                emoticonPath,
                String.valueOf(colorValue),
                editTextTitle.getText().toString(),
                editTextDescription.getText().toString(),
                "",
                colorPosition,
                emoticonPosition,
                stickerPosition,
                textViewTime.getText().toString(),
                CalendarUtils.formatDefaultDate(startMillis),
                reminderText,
                Calendar.getInstance().getTimeInMillis(),
                startMillis,
                reminderTimeMillis,
                isRepeating,
                0L,
                0,
                photos,
                EventModelHelper.getStringFromRepeatUnit(repeatUnit),
                event.getOriginalEventId(),
                repeatEndMillis,
                occurrencesNumber,
                endsOnDate
        );
    }

    /**
     * The listener from the repeater dialog updates isRepeating, repeatUnit, the repeat label, the
     * visibility of the ends section and the occurrence limit.
     */
    private RepeaterDialogFragment.OnRepeatSelectedListener createRepeaterListener() {
        return new RepeaterDialogFragment.OnRepeatSelectedListener() {
            @Override
            public void onNoRepeat(EventModelHelper.RepeatUnit repeatUnit) {
                isRepeating = false;
                AddEventActivity.this.repeatUnit = repeatUnit;
                textViewRepeater.setText(presenter.getRepeatText(repeatUnit, 0));
                if (event != null) {
                    // For an existing event, picking "no repeat" marks the series as changed
                    // whenever its stored unit was something else.
                    occurrencesChanged = EventModelHelper.getRepeatUnitValue(event.getRepeatEvery()) != repeatUnit;
                }
                updateEndsSection(View.GONE);
            }

            @Override
            public void onRepeatSelected(EventModelHelper.RepeatUnit repeatUnit, String repeatLabel) {
                if (repeatUnit != EventModelHelper.RepeatUnit.Never) {
                    isRepeating = true;
                    // The ends section is only opened when it is hidden; updateEndsSection also
                    // resets the radio choice, which would lose a choice already made in a visible
                    // section.
                    if (constraintLayoutOccurrences.getVisibility() == View.GONE) {
                        updateEndsSection(View.VISIBLE);
                    }
                } else {
                    updateEndsSection(View.GONE);
                    isRepeating = false;
                }
                AddEventActivity.this.repeatUnit = repeatUnit;
                AddEventActivity.this.textViewRepeater.setText(repeatLabel);

                // Replaces the label set just above with the presenter's text, built from the unit
                // and the start date parsed from the date label.
                textViewRepeater.setText(
                        presenter.getRepeatText(
                                repeatUnit,
                                CalendarUtils.parseDateWithFormat(textViewDate.getText().toString(), presenter.getDateFormat()))
                );

                // Installs the count field listeners with the limit for the chosen unit.
                setOccurrenceLimit(repeatUnit);
            }
        };
    }

    /**
     * Starts from the current time. timeOfDayMillis keeps hours and minutes only; for example
     * 09:05 gives 9 × 3,600,000 + 5 × 60,000 = 32,700,000.
     */
    private void initDefaultDateTime() {
        calendar = Calendar.getInstance();
        timeOfDayMillis = calendar.get(Calendar.HOUR_OF_DAY) * 3600000 + calendar.get(
                Calendar.MINUTE) * 60000;
        textViewTime.setText(CalendarUtils.formatTimeOfDay(calendar.getTimeInMillis(), presenter.getTimeFormat()));
    }

    /**
     * Takes the start day from the "timeMillis" bundle value and shows it in the user's date
     * format.
     */
    private void applyDateFromArguments(Bundle bundle) {
        startDateMillis = bundle.getLong("timeMillis");
        textViewDate.setText(CalendarUtils.formatDate(startDateMillis, presenter.getDateFormat()));
    }

    /**
     * An eventID extra of -1, or none at all, means a new event.
     */
    private void initFromIntent() {
        boolean hasEventId = getIntent().getLongExtra("eventID", -1) != -1;
        if (hasEventId) {
            loadExistingEvent();
        } else {
            initNewEvent();
        }
    }

    /**
     * Copies the stored event into the widgets and the working fields that buildEvent and
     * collectFormValues read later, so a save without changes writes back the same values.
     */
    private void populateFields() {
        editTextTitle.setText(event.getTitle());

        if (event.getEmoticonPath() != null) {
            Glide.with(this)
                    .load(event.getEmoticonPath())
                    .into(imageViewEmoticon);
            emoticonPath = event.getEmoticonPath();
            emoticonPosition = event.getEmoticonPosition();
        }

        if (event.getStickerPath() != null) {
            Glide.with(this)
                    .load(event.getStickerPath())
                    .into(imageViewSticker);
            stickerPath = event.getStickerPath();
            stickerPosition = event.getStickerPosition();
        }

        // A null or "0" color path means no color was picked, since onColorPicked stores 0 then.
        // Otherwise the path holds an int and is parsed back into colorValue.
        if (event.getColorPath() != null && !event.getColorPath().equals("0")) {
            Drawable drawable = imageViewColor.getBackground();
            // A stored color id of 0 stands for the default color, which the save handler maps to
            // 0 before storing.
            if (event.getColorID() != 0) {
                ScreenUtils.setDrawableColor(event.getColorID(), drawable, this);
            } else {
                ScreenUtils.setDrawableColor(R.color.colorDefault, drawable, this);
            }
            colorId = event.getColorID();
            colorValue = Integer.parseInt(event.getColorPath());
            colorPosition = event.getColorPosition();
        } else {
            colorValue = 0;
            colorPosition = event.getColorPosition();
            colorId = event.getColorID();
        }

        // Appends to the list created in onCreate, so photos already has to exist here.
        if (event.getPhotos() != null && event.getPhotos().size() != 0) {
            photos.addAll(event.getPhotos());
            showPhotos(event.getPhotos());
        }

        startMillis = event.getWhenStarts();
        startDateMillis = startMillis;
        textViewDate.setText(CalendarUtils.reorderDateWithMonthName(event.getStringDate(), presenter.getDateFormat()));
        textViewTime.setText(CalendarUtils.formatTimeOfDay(event.getWhenStarts(), presenter.getTimeFormat()));

        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(event.getWhenStarts());
        timeOfDayMillis = calendar.get(Calendar.HOUR_OF_DAY) * 3600000 + calendar.get(
                Calendar.MINUTE) * 60000;

        // A stored reminder containing the "no reminder" title keeps that label. Otherwise the
        // label and offset are rebuilt from the two times; for example, start 10:00 and reminder
        // 09:45 give an offset of 900,000 ms.
        if (!event.getStringReminder().contains(CalendarApplication.getAppResources().getString(R.string.reminder_title))) {
            textViewReminder.setText(
                    CalendarUtils.buildReminderTextBetween(
                            event.getWhenStarts(), event.getTimeWhenToRemind()
                    )
            );
            reminderOffsetMillis = event.getWhenStarts() - event.getTimeWhenToRemind();
        } else {
            textViewReminder.setText(
                    CalendarApplication.getAppResources().getString(R.string.reminder_title)
            );
        }

        editTextDescription.setText(event.getDescription());

        // A repeating event restores its unit, count and end date, and looks up the series head
        // for buildEventForEdit. A non-repeating one gets an end date six months after its start;
        // for example, 15 January gives 15 July.
        if (event.isRepeatable()) {
            repeatUnit = EventModelHelper.getRepeatUnitValue(event.getRepeatEvery());
            textViewRepeater.setText(presenter.getRepeatText(repeatUnit, event.getWhenStarts()));

            isRepeating = true;
            originalEvent = presenter.findEventById(event.getOriginalEventId());

            occurrencesNumber = event.getNumberOfOccurrences();
            editTextOccurrencesNumber.setText(String.valueOf(occurrencesNumber));

            repeatEndMillis = event.getDateWhenEnds();
            calendar.setTimeInMillis(repeatEndMillis);
            textViewRepeaterDate.setText(
                    CalendarUtils.formatCalendarDate(calendar, presenter.getDateFormat())
            );
        } else {
            calendar.add(Calendar.MONTH, 6);
            textViewRepeaterDate.setText(
                    CalendarUtils.formatCalendarDate(calendar, presenter.getDateFormat())
            );
            repeatEndMillis = calendar.getTimeInMillis();
        }
    }

    /**
     * Keeps a start day already set by readIntentTimeMillis and otherwise uses now. The repeat end
     * defaults to six months later.
     */
    private void setDefaultDates() {
        calendar = Calendar.getInstance();
        if (startDateMillis != 0) {
            calendar.setTimeInMillis(startDateMillis);
        }

        startDateMillis = calendar.getTimeInMillis();
        textViewDate.setText(CalendarUtils.formatCalendarDate(calendar, presenter.getDateFormat()));

        calendar.add(Calendar.MONTH, 6);
        repeatEndMillis = calendar.getTimeInMillis();

        textViewRepeaterDate.setText(CalendarUtils.formatCalendarDate(calendar, presenter.getDateFormat()));
    }

    /**
     * Occurrence limits are 365 for days, 52 for weeks and 50 for the other units. Never has no
     * case, so it installs no listeners.
     */
    private void setOccurrenceLimit(EventModelHelper.RepeatUnit repeatUnit) {
        switch (repeatUnit) {
            case Days:
                setupOccurrencesInput(365);
                break;
            case Weeks:
                setupOccurrencesInput(52);
                break;
            case Months:
                setupOccurrencesInput(50);
                break;
            case Years:
                setupOccurrencesInput(50);
                break;
            case LastDayMonthly:
                setupOccurrencesInput(50);
                break;
            case XDayMonthly:
                setupOccurrencesInput(50);
                break;
        }
    }

    /**
     * Shows or hides the three ends widgets and picks the radio. For an existing event, a stored
     * occurrence count selects "after occurrences", and any other case selects "on date". For a
     * new event "on date" is chosen, and an end that is still unset becomes six months after the
     * date the calendar holds.
     */
    private void updateEndsSection(int visibility) {
        textViewAddEventEnds.setVisibility(visibility);
        constraintLayoutOccurrences.setVisibility(visibility);
        constraintLayoutOnDay.setVisibility(visibility);

        if (event != null) {
            calendar.setTimeInMillis(event.getWhenStarts());
            if (event.getNumberOfOccurrences() != 0) {
                selectEndsOption(imageViewEndsAfterOccurrences);
                endsOnDate = false;
            } else {
                if (event.getDateWhenEnds() != 0) {
                    selectEndsOption(imageViewEndsOnDate);
                    endsOnDate = true;
                } else {
                    selectEndsOption(imageViewEndsOnDate);
                    endsOnDate = true;
                }
            }
        } else {
            selectEndsOption(imageViewEndsOnDate);
            endsOnDate = true;
            if (repeatEndMillis == 0) {
                calendar.add(Calendar.MONTH, 6);
                repeatEndMillis = calendar.getTimeInMillis();
            }
            calendar.setTimeInMillis(repeatEndMillis);
        }
    }

    /**
     * startMillis is the parsed date plus the time of day. For example, a date at D and a time of
     * 14:30 give D + 52,200,000. The cast to int holds because a day has 86,400,000 ms, well under
     * the int range.
     */
    private void syncDateTimeFields() {
        startDateMillis = CalendarUtils.parseDateWithFormat(
                textViewDate.getText().toString(), presenter.getDateFormat()
        );
        timeOfDayMillis = (int)CalendarUtils.parseTimeToMillis(
                textViewTime.getText().toString(), presenter.getTimeFormat()
        );

        if (timeOfDayMillis != 0) {
            startMillis = CalendarUtils.parseDateWithFormat(
                    textViewDate.getText().toString(), presenter.getDateFormat()
            ) + timeOfDayMillis;
        } else {
            startMillis = CalendarUtils.parseDateWithFormat(
                    textViewDate.getText().toString(), presenter.getDateFormat()
            ) + CalendarUtils.parseTimeToMillis(
                    textViewTime.getText().toString(), presenter.getTimeFormat()
            );
        }
    }

    /**
     * The chooser offers the gallery pick with the camera capture as an extra initial intent. The
     * camera writes to a new file in the app's external files folder, shared through the
     * FileProvider. photoUri is kept so onImagePicked can use it when the camera returns no data
     * uri.
     */
    private void launchImagePicker() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        File photoFile = new File(
                getExternalFilesDir(null),
                "photo_" + System.currentTimeMillis() + ".jpg"
        );
        photoUri = FileProvider.getUriForFile(this, "pl.weldevo.unicorncalendar.fileprovider", photoFile);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        cameraIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        Intent chooser = Intent.createChooser(galleryIntent, getString(R.string.choose_picture));
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] { cameraIntent });

        pickImageLauncher.launch(chooser);
    }

    /**
     * Resets the time to now and shows the "no reminder" title. The 10-minute offset only takes
     * effect once the label changes, and onReminderSet sets its own offset when it does.
     */
    private void resetReminder() {
        initDefaultDateTime();
        textViewReminder.setText(R.string.reminder_title);
        reminderOffsetMillis = 10 * 60 * 1000L;
    }

    /**
     * Derives repeatUnit from the event, treating a null string as Never. It then shows the ends
     * section only for a repeating unit and installs the count limit.
     */
    private void setupRepeatState() {
        if (event == null) {
            repeatUnit = EventModelHelper.RepeatUnit.Never;
            updateEndsSection(View.GONE);
        } else {
            if (event.getRepeatEvery() == null) {
                repeatUnit = EventModelHelper.RepeatUnit.Never;
            } else {
                repeatUnit = EventModelHelper.getRepeatUnitValue(event.getRepeatEvery());
            }
            if (repeatUnit == EventModelHelper.RepeatUnit.Never) {
                updateEndsSection(View.GONE);
            } else {
                updateEndsSection(View.VISIBLE);
            }
        }
        setOccurrenceLimit(repeatUnit);
    }

    /**
     * Compares the stored event with the form: count, end date, unit and ending mode, in that
     * order. The first difference sets occurrencesChanged true, and no difference sets it false.
     * For example, a stored count of 10 and a field value of 12 give true.
     */
    private void checkOccurrencesChanged() {
        if (event.getNumberOfOccurrences() != occurrencesNumber) {
            occurrencesChanged = event.getNumberOfOccurrences() != occurrencesNumber;
        } else if (event.getDateWhenEnds() != repeatEndMillis) {
            occurrencesChanged = event.getDateWhenEnds() != repeatEndMillis;
        } else if (EventModelHelper.getRepeatUnitValue(event.getRepeatEvery()) != repeatUnit) {
            occurrencesChanged = EventModelHelper.getRepeatUnitValue(event.getRepeatEvery()) != repeatUnit;
        } else if (endsOnDate != event.isEndingOnDate()) {
            occurrencesChanged = endsOnDate != event.isEndingOnDate();
        } else {
            occurrencesChanged = false;
        }
    }

    /**
     * A missing or zero "timeMillis" is ignored. This runs before initFromIntent so that
     * setDefaultDates keeps the passed day.
     */
    private void readIntentTimeMillis() {
        if (getIntent().getExtras() != null) {
            long bundledTimeMillis = getIntent().getExtras().getLong("timeMillis");
            if (bundledTimeMillis != 0) {
                applyDateFromArguments(getIntent().getExtras());
                resetReminder();
            }
        }
    }

    /**
     * Called inside a transaction because photos may be a Realm-managed list, which can only be
     * changed in a write transaction.
     */
    private void addPhotoToEvent(Photo photo, Realm realm) {
        photos.add(photo);
    }

    private void collectFormValues() {
        // Must run first: the reminder time below is computed from the startMillis it sets.
        syncDateTimeFields();

        // The count is read from the field, as a screen keyboard sends onOccurrencesKey no key events.
        String countStr = editTextOccurrencesNumber.getText().toString();
        occurrencesNumber = Integer.parseInt(countStr.isEmpty() ? "0" : countStr);

        reminderText = textViewReminder.getText().toString();
        if (!reminderText.equalsIgnoreCase(getString(R.string.reminder_title))) {
            // For example, a start at 10:00 with a 600,000 ms offset gives a reminder at 09:50.
            reminderTimeMillis = startMillis - reminderOffsetMillis;
        }
    }
    /**
     * The crop output was written to tempPhotoFile by startCrop, so success adds that file. A
     * failure shows the error message.
     */
    private void onCropResult(CropImageView.CropResult result) {
        if (result.isSuccessful()) {
            addPhotoFile(tempPhotoFile);
        } else {
            Throwable error = result.getError();
            Toast.makeText(
                    AddEventActivity.this,
                    getString(R.string.image_crop_error) + " " + error.getMessage(),
                    Toast.LENGTH_LONG
            ).show();
        }
    }
    /**
     * The "focusedView" extra picks what to open. The title and description get focus now and the
     * keyboard 200 ms later; the other cases behave like a tap through onViewClicked.
     */
    private void handleFocusedView () {
        if (getIntent().getStringExtra("focusedView") != null) {
            switch (EventModelHelper.getFocusedViewValue(getIntent().getStringExtra("focusedView"))) {
                case Title:
                    editTextTitle.requestFocus();
                    new Handler().postDelayed(this::focusTitle, 200);
                    break;
                case Description:
                    editTextDescription.requestFocus();
                    new Handler().postDelayed(this::focusDescription, 200);
                    break;
                case Time:
                    onViewClicked(layoutTime);
                    break;
                case Date:
                    onViewClicked(layoutDate);
                    break;
                case Reminder:
                    onViewClicked(layoutReminder);
                    break;
                case Emoticon:
                    onViewClicked(imageViewEmoticon);
                    break;
                case Sticker:
                    onViewClicked(imageViewSticker);
                    break;
            }
        }
    }

    /**
     * A gallery pick returns its content uri in the result data. A camera capture returns none, so
     * photoUri is used instead. A cancelled result does nothing.
     */
    private void onImagePicked(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Uri uri = (result.getData() != null && result.getData().getData() != null)
                    ? result.getData().getData()
                    : photoUri;
            if (uri != null) {
                startCrop(uri);
            } else {
                Toast.makeText(
                        AddEventActivity.this, getString(R.string.error_while_taking_photo), Toast.LENGTH_LONG
                ).show();
            }
        }
    }

    /**
     * Shows a date picker for one of two targets, chosen by isPickingStartDate. When it is true, the
     * picked date becomes the event start (textViewDate). When it is false, the picked date
     * becomes the repeat end, "ends on date" is preselected, and the end defaults to six months
     * after the start.
     */
    private void showDatePicker() {
        hasChanges = true;
        // Both modes start from the date in the start label, reordered and parsed, so the repeat
        // end defaults relative to the start.
        long dateMillis = CalendarUtils.parseDateToMillis(
                CalendarUtils.reorderDate(textViewDate.getText().toString(), presenter.getDateFormat())
        );
        calendar.setTimeInMillis(dateMillis);

        if (!isPickingStartDate) {
            selectEndsOption(imageViewEndsOnDate);
            endsOnDate = true;
            calendar.add(Calendar.MONTH, 6);
            // The picker opens on the end already set, which a cancel keeps.
            if (repeatEndMillis != 0) calendar.setTimeInMillis(repeatEndMillis);
            repeatEndMillis = calendar.getTimeInMillis();
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Remembered so onDateSet can tell whether the start date really changed.
        pickedDateMillis = calendar.getTimeInMillis();

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, year, month, day);
        // The buttons are relabelled with the app's strings. The dialog is its own click listener,
        // so they keep their normal behaviour and OK still reaches onDateSet.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), datePickerDialog);
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), datePickerDialog);
        datePickerDialog.show();
    }

    /**
     * Callback for each occurrence generated in the "All" scope; it sets that occurrence's alarm.
     */
    private void rescheduleAllEvent(Event event) {
        scheduleReminderAlarm(
                event.getTimeWhenToRemind(),
                event.getId(),
                event.getTitle(),
                event.getDescription(),
                event.getStringReminder(),
                lastBaseActivity
        );
    }

    /**
     * The tag "draw" lets onRequestPermissionsResult find this fragment later. Adding to the back
     * stack lets back remove it, and the container is made visible for it.
     */
    private void showDrawFragment() {
        DrawFragment drawFragment = DrawFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_add_event_frame_layout, drawFragment, "draw")
                .addToBackStack(null)
                .commit();
        drawFragmentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Deletes the occurrences of event's series from event's id on; for "All", whose event carries
     * the series' original id, that is every occurrence.
     */
    private static void deleteOccurrencesFrom(Event event, Realm realm) {
        // Iterates over a copy so the deletions do not change the list being walked. For example,
        // with series ids 10 to 15 and an event id of 12, ids 12 to 15 are deleted and 10 and 11
        // stay.
        for (Event old : new ArrayList<>(realm.where(Event.class)
                .equalTo("originalEventId", event.getOriginalEventId()).findAll())) {
            if (old.getId() >= event.getId()) old.deleteFromRealm();
        }
    }

    /**
     * Counts the events that share the series' original id, from the edited one (fromId) on.
     */
    private static void countFollowingEvents(long originalEventId, long fromId, AtomicInteger following, Realm realm) {
        // Runs inside a transaction from onEditChoice. The AtomicInteger carries the count out of
        // the lambda. For example, series ids 10 to 15 and a fromId of 13 give 3.
        RealmList<Event> followingEvents = new RealmList<>();
        followingEvents.addAll(realm.where(Event.class)
                .equalTo("originalEventId", originalEventId)
                .findAll());
        followingEvents.removeIf(event -> event.getId() < fromId);

        following.set(followingEvents.size());
    }
    /**
     * The crop result is written to a new file from createDrawingFile, and onCropResult later adds
     * that file as a photo.
     */
    private void startCrop(Uri sourceUri) {
        tempPhotoFile = presenter.createDrawingFile();

        CropImageOptions cropOptions = new CropImageOptions();
        cropOptions.guidelines = CropImageView.Guidelines.ON;
        cropOptions.customOutputUri = Uri.fromFile(tempPhotoFile);
        cropOptions.toolbarColor = ContextCompat.getColor(this, R.color.colorPrimary);

        CropImageContractOptions options = new CropImageContractOptions(sourceUri, cropOptions);
        cropImageLauncher.launch(options);
    }

    private void rescheduleFollowingEvent(Event event) {
        scheduleReminderAlarm(
                event.getTimeWhenToRemind(),
                event.getId(),
                event.getTitle(),
                event.getDescription(),
                event.getStringReminder(),
                lastBaseActivity
        );
    }

    /**
     * Sets the counter to the number of all events sharing the original id, the edited part
     * included.
     */
    private static void storeFollowingCount(AtomicInteger following, long originalEventId, Realm realm) {
        final RealmResults<Event> seriesEvents = realm
                .where(Event.class)
                .equalTo("originalEventId", originalEventId)
                .findAll();
        following.set(seriesEvents.size());
    }

    /**
     * Saves according to the scope picked in the edit dialog and then always finishes, since every
     * case ends in break. All rebuilds the whole series, OnlyOne overwrites one occurrence, and
     * Following rebuilds from the edited occurrence on.
     */
    private void onEditChoice(EditEventDialogFragment.EventScope eventScope) {
        switch (eventScope) {
            case All:
                Event event = buildEventForEdit(eventScope);
                // Setting the id to the original id makes any deletion in updateRecurringEvents
                // start at the series head, so the whole series is replaced.
                event.setId(event.getOriginalEventId());
                if (updateRecurringEvents(event)) break;
                if (isStartChanged) {
                    event.setWhenStarts(startMillis);
                }
                event.setPhotos(photos);
                ArrayList<Event> eventsToSave = presenter.createRepeatedEvents(
                        event, savedEvent -> rescheduleAllEvent(savedEvent), true
                );

                // When the ending was switched to a date that lies before the start, nothing is
                // saved and the presenter only selects the series.
                boolean wasOnDate = this.event.isEndingOnDate();
                if (wasOnDate != endsOnDate && endsOnDate) {
                    if (repeatEndMillis < event.getWhenStarts()) {
                        presenter.selectEvent(event.getOriginalEventId());
                        break;
                    }
                }
                presenter.saveEvents(eventsToSave);
                break;
            case OnlyOne:
                Event editedEvent = buildEditedEvent();
                editedEvent.setPhotos(photos);
                presenter.saveEvent(editedEvent);
                break;
            case Following:
                Event followingEvent = buildEventForEdit(eventScope);
                // The AtomicInteger receives the count from inside the Realm transaction lambda.
                AtomicInteger following = new AtomicInteger();
                long originalId = followingEvent.getOriginalEventId();
                followingEvent.setPhotos(photos);

                presenter.getRealm().executeTransaction(realm -> countFollowingEvents(originalId, followingEvent.getId(), following, realm));

                // When the repeat settings changed, updateRecurringEvents has already deleted and
                // regenerated the following occurrences, so the rest of this case is skipped.
                if (updateRecurringEvents(followingEvent)) break;
                if (isStartChanged) {
                    followingEvent.setWhenStarts(startMillis);
                }
                // The rebuilt part holds the occurrences from the edited one to the series' last.
                followingEvent.setNumberOfOccurrences(following.get());

                ArrayList<Event> following2Save = presenter.createRepeatedEvents(
                        followingEvent, savedEvent -> rescheduleFollowingEvent(savedEvent), true
                );
                presenter.getRealm().executeTransaction(realm -> storeFollowingCount(following, originalId, realm));
                presenter.saveEvents(following2Save);
                break;
        }
        finish();
    }

    /**
     * Posted after AppSettings.delay by createReminderDialog.
     */
    private void enableReminderPicker() {
        canShowReminderPicker = true;
    }

    private void rescheduleUpdatedEvent(Event event) {
        scheduleReminderAlarm(
                event.getTimeWhenToRemind(),
                event.getId(),
                event.getTitle(),
                event.getDescription(),
                event.getStringReminder(),
                lastBaseActivity
        );
    }

    private void enableSave() {
        canFinish = true;
    }

    private void enableTimePicker() {
        canShowTimePicker = true;
    }

    /**
     * A value or type of 0 means no reminder: the label goes back to the title and the old offset
     * stays, unused. Otherwise the label and offset are derived from the pair through
     * CalendarUtils.
     */
    private void onReminderSet(int value, int type) {
        if (value == 0 || type == 0) {
            textViewReminder.setText(R.string.reminder_title);
        } else {
            textViewReminder.setText(CalendarUtils.formatReminderValue(value, type));
            reminderOffsetMillis = CalendarUtils.toMillis(value, type);
        }
    }

    @Override
    public void onStickerPicked(String stickerPath, boolean itemSelected, int stickerPosition) {
        hasChanges = true;
        // With itemSelected, the path is loaded as a string. Otherwise it holds a numeric
        // resource id and is parsed with Integer.parseInt.
        if (stickerPath != null && itemSelected) {
            Glide.with(this)
                    .load(stickerPath)
                    .into(imageViewSticker);
        } else if (stickerPath != null) {
            Glide.with(this)
                    .load(Integer.parseInt(stickerPath))
                    .into(imageViewSticker);
        }

        // Stored even when null; buildEvent writes these values into the saved event.
        this.stickerPath = stickerPath;
        this.stickerPosition = stickerPosition;
    }

    /**
     * Same as onStickerPicked: a selected item loads the path as a string, and otherwise the path
     * is parsed as an int resource id.
     */
    @Override
    public void onEmoticonPicked(String emoticonPath, boolean itemSelected, int emoticonPosition) {
        hasChanges = true;
        if (emoticonPath != null && itemSelected) {
            Glide.with(this)
                    .load(emoticonPath)
                    .into(imageViewEmoticon);
        } else if (emoticonPath != null) {
            Glide.with(this)
                    .load(Integer.parseInt(emoticonPath))
                    .into(imageViewEmoticon);
        }

        this.emoticonPath = emoticonPath;
        this.emoticonPosition = emoticonPosition;
    }

    /**
     * occurrencesChanged is computed before the dialog so onEditChoice knows whether the series
     * must be regenerated.
     */
    public void showEditDialog() {
        checkOccurrencesChanged();
        EditEventDialogFragment editEventDialogFragment = EditEventDialogFragment.newInstance(
                EditEventDialogFragment.DialogType.Edit.toString()
        );
        editEventDialogFragment.setScopeListener(eventScope -> onEditChoice(eventScope));
        editEventDialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * For All, originalEvent is refreshed to the series head. A changed start date uses
     * startMillis. With only dateWasChanged, the start is the form's time of day added to the
     * head's date. With neither, All keeps the head's start and the other scopes keep the built
     * one.
     */
    public Event buildEventForEdit(EditEventDialogFragment.EventScope eventScope) {
        Event eventToEdit = buildEventFromForm();

        if (eventScope == EditEventDialogFragment.EventScope.All) {
            originalEvent = presenter.findEventById(eventToEdit.getOriginalEventId());
        }

        syncDateTimeFields();

        if (isStartChanged || dateWasChanged) {
            if (isStartChanged) {
                syncDateTimeFields();
                eventToEdit.setWhenStarts(startMillis);
            } else {
                syncDateTimeFields();
                startMillis = timeOfDayMillis + CalendarUtils.parseDateToMillis(originalEvent.getStringDate());
                eventToEdit.setWhenStarts(startMillis);
            }
        } else {
            if (eventScope == EditEventDialogFragment.EventScope.All) {
                eventToEdit.setWhenStarts(originalEvent.getWhenStarts());
            } else {
                eventToEdit.setWhenStarts(eventToEdit.getWhenStarts());
            }
        }
        return eventToEdit;
    }

    /**
     * A repeating event goes through saveEventToRealm, which schedules one alarm per occurrence,
     * and eventId is -1. A non-repeating existing event is overwritten under its own id, and a new
     * one gets a generated id.
     */
    public void saveEvent() {
        long eventId;

        if (isRepeating) {
            saveEventToRealm();
            eventId = -1;
        } else if (event != null) {
            eventId = presenter.saveEvent(buildEvent(event.getId()));
        } else {
            Event newEvent = buildEvent(presenter.generateEventId());
            eventId = presenter.saveEvent(newEvent);
        }

        // The direct alarm is set only for a non-repeatable or new event, and only when the
        // reminder label differs from the "no reminder" title; otherwise the event's alarm is cancelled.
        if (event == null || !event.isRepeatable()) {
            if (!textViewReminder.getText().toString().equals(getString(R.string.reminder_title))) {
                scheduleReminderAlarm(
                        reminderTimeMillis,
                        eventId,
                        editTextTitle.getText().toString(),
                        editTextDescription.getText().toString(),
                        reminderText,
                        this
                );
            } else {
                cancelReminderAlarm(eventId, editTextTitle.getText().toString(), editTextDescription.getText().toString(), reminderText);
            }
        }
    }

    /**
     * For an existing event the stored object, not the form, is the template: its repeat unit is
     * updated in a transaction and its series generated again. A new event is built from the form
     * under a generated id and expanded into its occurrences.
     */
    public void saveEventToRealm() {
        if (event != null) {
            presenter.getRealm().executeTransaction(realm -> updateRepeatUnit(realm));
            presenter.saveEvents(
                    presenter.createRepeatedEvents(event, savedEvent -> rescheduleReminder(savedEvent), false)
            );
        } else {
            event = buildEvent(presenter.generateEventId());
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(event.getTimeWhenToRemind());

            event.setRepeatEvery(EventModelHelper.getStringFromRepeatUnit(repeatUnit));

            ArrayList<Event> eventsToScheduleAndSave = presenter.createRepeatedEvents(
                    event, savedEvent -> rescheduleReminderAt(calendar, savedEvent), false
            );
            presenter.saveEvents(eventsToScheduleAndSave);
        }
    }

    /**
     * Returns without scheduling when the trigger time is already past. On Android 12 and later
     * without exact-alarm permission, it opens that settings screen through context and schedules
     * nothing. A "no reminder" label cancels the event's alarm instead. The PendingIntent request
     * code is the event id cast to int, so each event has one alarm slot, which
     * FLAG_UPDATE_CURRENT refreshes with new extras.
     */
    public void scheduleReminderAlarm(long triggerTimeMillis, long eventId, String title, String description, String reminder, Context context) {
        calendar = Calendar.getInstance();
        if (triggerTimeMillis < calendar.getTimeInMillis()) {
            return;
        }

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
            context.startActivity(intent);
            return;
        }

        calendar.setTimeInMillis(triggerTimeMillis);

        String reminderText;
        // The receiver gets the label without " before"; for example, "15 minutes before" becomes
        // "15 minutes".
        if (!reminder.equalsIgnoreCase(getString(R.string.reminder_title))) {
            reminderText = reminder.replace(" before", "");
        } else {
            cancelReminderAlarm(eventId, title, description, reminder);
            return;
        }

        Intent intent = new Intent(this, NotifyBroadcastReceiver.class);
        intent.putExtra("eventID", eventId);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("reminder", reminderText);
        intent.putExtra("isRepeating", this.isRepeating);

        PendingIntent alarmIntent = PendingIntent.getBroadcast(
                this, (int)eventId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        if (alarmManager != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTimeMillis, alarmIntent);
            } else if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTimeMillis, alarmIntent);
            }
        }
    }

    /**
     * Replaces both listeners on the count field; the limit is captured by the key listener
     * lambda.
     */
    public void setupOccurrencesInput(final int occurrenceLimit) {
        editTextOccurrencesNumber.setOnFocusChangeListener(
                (v, hasFocus) -> onEndsAfterOccurrencesFocus(v, hasFocus)
        );
        editTextOccurrencesNumber.setOnKeyListener(
                (v, keyCode, event) -> onOccurrencesKey(occurrenceLimit, v, keyCode, event)
        );
    }

    /**
     * Creates a Photo with the file's absolute path and a new id, saves it, appends it to photos
     * in a transaction, and rebuilds the list view.
     */
    public void addPhotoFile(File cropped) {
        Photo photo = new Photo(cropped.getAbsolutePath(), presenter.generatePhotoId());
        presenter.savePhoto(photo);
        presenter.getRealm().executeTransaction(realm -> addPhotoToEvent(photo, realm));
        showPhotos(photos);
    }

    /**
     * Builds an intent with the same receiver and the same request code as scheduleReminderAlarm.
     * PendingIntent matching ignores extras, so this finds the scheduled alarm and cancel removes
     * it.
     */
    public void cancelReminderAlarm(long eventId, String title, String description, String reminder) {
        Intent intent = new Intent(this, NotifyBroadcastReceiver.class);
        intent.putExtra("eventID", eventId);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("reminder", reminder);
        intent.putExtra("isRepeating", this.isRepeating);

        PendingIntent cancelAlarmIntent = PendingIntent.getBroadcast(
                this, (int)eventId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(cancelAlarmIntent);
        }
    }

    public Event getEvent() {
        return event;
    }

    /**
     * Clears both radios and then checks the given one; the argument should be one of the two
     * radio views.
     */
    public void selectEndsOption(ImageView imageView) {
        imageViewEndsAfterOccurrences.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.radio_unchecked));
        imageViewEndsOnDate.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.radio_unchecked));
        imageView.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.radio_checked));
    }

    public boolean hasChanges() {
        return hasChanges;
    }

    /**
     * Going back closes the drawing container through onBackPressed.
     */
    @Override
    public void onDrawDeleted() {
        onBackPressed();
    }

    /**
     * Builds a new horizontal adapter on each call, so it is called again after every change to
     * the list.
     */
    public void showPhotos(RealmList<Photo> photos) {
        LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewPhotos.setLayoutManager(layout);

        PhotosAdapter.OnPhotoActionListener photoActionListener = new PhotosAdapter.OnPhotoActionListener() {
            @Override
            public void onPhotoClick(String photoPath, int position) {
                // A tap opens the photo in a dialog; a null path does nothing.
                if (photoPath == null) return;
                View photoDialog = getLayoutInflater().inflate(R.layout.photo_dialog, null);
                ImageView imageView = photoDialog.findViewById(R.id.imageViewPhotoDialog);
                Glide.with(AddEventActivity.this)
                        .load(photoPath)
                        .into(imageView);

                new AlertDialog.Builder(AddEventActivity.this)
                        .setView(photoDialog)
                        .show();

                presenter.loadEvents();
            }

            @Override
            public void onPhotoLongClick(int position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AddEventActivity.this, R.style.AlertDialogCustom);
                builder.setTitle(R.string.delete_picture);
                builder.setMessage(R.string.you_cant_revert_this);
                // Removes the photo at position. A managed list is changed inside a transaction
                // and a plain list directly; the list view is then rebuilt.
                builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (event != null) {
                        if (AddEventActivity.this.photos == null) {
                            AddEventActivity.this.photos = event.getPhotos();
                        }
                        if (AddEventActivity.this.photos.isManaged()) {
                            presenter.getRealm().executeTransaction(realm -> photos.deleteFromRealm(position));
                        } else {
                            AddEventActivity.this.photos.remove(position);
                        }
                    } else {
                        if (AddEventActivity.this.photos.isManaged()) {
                            presenter.getRealm().executeTransaction(realm -> photos.deleteFromRealm(position));
                        } else {
                            AddEventActivity.this.photos.remove(position);
                        }
                    }
                    showPhotos(AddEventActivity.this.photos);
                }).setNegativeButton(R.string.cancel, null);
                builder.show();
            }
        };

        PhotosAdapter photosAdapter = new PhotosAdapter(photos, photoActionListener, this);
        recyclerViewPhotos.setAdapter(photosAdapter);
    }

    /**
     * Below Android 13, without WRITE_EXTERNAL_STORAGE, permission is requested with code 0 and the
     * drawing is not saved yet. Once it is granted, onRequestPermissionsResult asks the draw pad to
     * save again. Android 13 and later never grant it, and the app's own folder needs none.
     */
    @Override
    public void onDrawSaved(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 0);
        } else {
            File drawingFile = presenter.createDrawingFile();
            if (drawingFile == null) {
                Toast.makeText(
                        AddEventActivity.this, "Something's wrong with your picture", Toast.LENGTH_SHORT
                ).show();
                return;
            }

            try {
                FileOutputStream fileOutputStream = new FileOutputStream(drawingFile);
                // Stores the drawing as JPEG at quality 80 and then adds it as a photo.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                fileOutputStream.close();
                addPhotoFile(drawingFile);
            } catch (Exception e) {
            }
            // Closes the drawing container once saving is done.
            onBackPressed();
        }
    }

    /**
     * Back first closes an open drawing container. Otherwise, unsaved changes show EventDialog and
     * no changes finish the activity.
     */
    @Override
    public void onBackPressed() {
        if (drawFragmentContainer.getVisibility() == View.VISIBLE) {
            drawFragmentContainer.setVisibility(View.GONE);
        } else {
            if (hasChanges) {
                EventDialog.showEventDialog(this, event);
            } else {
                finish();
            }
        }
    }

    /**
     * photos must exist before initFromIntent, whose populateFields appends to it.
     * readIntentTimeMillis runs first so the default dates use the passed day.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_task);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        photos = new RealmList<>();
        presenter.start();
        readIntentTimeMillis();
        initFromIntent();
        setupToolbar(weatherBar);
        loadImages(
                imageViewCalendarTwoTabs, calendarBackgroundOneTab, imageViewBackground, imageViewToolbarBackground
        );
    }

    /**
     * The month argument is zero-based. For example, dayOfMonth 5 and month 2 give "05-03-"
     * followed by the year. isPickingStartDate decides whether the date updates the start label or
     * the repeat end.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        String day = String.format("%02d", dayOfMonth);
        String selectedMonth = String.format("%02d", month + 1);
        String dateStr = day + "-" + selectedMonth + "-" + year;

        // Only year, month and day are set, so the calendar keeps whatever time of day it held.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        if (isPickingStartDate) {
            // The start date stored here includes the time parsed from the time label.
            startDateMillis = calendar.getTimeInMillis();
            startDateMillis += CalendarUtils.parseTimeToMillis(
                    textViewTime.getText().toString(), presenter.getTimeFormat()
            );
            // The repeat label depends on the start day, so it is rebuilt when the ends section is
            // shown.
            if (constraintLayoutOnDay.getVisibility() != View.GONE) {
                textViewRepeater.setText(
                        presenter.getRepeatText(repeatUnit, calendar.getTimeInMillis())
                );
            }
            textViewDate.setText(presenter.getFormattedString(dateStr));
            if (pickedDateMillis != calendar.getTimeInMillis()) {
                isStartChanged = true;
            }
        } else {
            textViewRepeaterDate.setText(presenter.getFormattedString(dateStr));
            repeatEndMillis = calendar.getTimeInMillis();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A granted code 201 opens the image chooser; a refusal shows a message.
        if (requestCode == 201) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchImagePicker();
            } else {
                Toast.makeText(
                        this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG
                ).show();
            }
        } else if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Code 0 is the storage request of onDrawSaved: the drawing is taken again and saved.
            ((DrawFragment) getSupportFragmentManager().findFragmentByTag("draw")).onSaveDrawClicked();
        }
    }

    /**
     * For example, 7:05 gives "07:05", shown in the user's format, and 5 × 60,000 + 7 × 3,600,000
     * = 25,500,000 ms.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        String hours = String.format("%02d", hourOfDay);
        String minutes = String.format("%02d", minute);
        String timeStr = hours + ":" + minutes;

        textViewTime.setText(CalendarUtils.normalizeTimeString(timeStr, presenter.getTimeFormat()));
        timeOfDayMillis = minute * 60000 + hourOfDay * 3600000;
    }

    /**
     * One click handler for all bound views. Each case may set one of the three dialog variables,
     * and after the switch every non-null dialog gets its listener and is shown.
     */
    @OnClick({
            R.id.activity_add_event_edittext_occurrences_number,
            R.id.activity_add_event_imageview_color,
            R.id.activity_add_event_imageview_draw,
            R.id.activity_add_event_imageview_emoticon,
            R.id.activity_add_event_imageview_repeat,
            R.id.activity_add_event_imageview_save,
            R.id.activity_add_event_imageview_sticker,
            R.id.activity_add_event_imageview_take_photo,
            R.id.add_task_item_swich,
            R.id.activity_add_event_layout_occurrences,
            R.id.activity_add_event_layout_on_day,
            R.id.add_task_item_switch_weekdays,
            R.id.add_task_item_swich_everyday,
            R.id.activity_add_event_layout_date,
            R.id.activity_add_event_layout_reminder,
            R.id.activity_add_event_textview_repeater_date,
            R.id.activity_add_event_layout_time,
            R.id.activity_add_event_textview_date,
            R.id.activity_add_event_textview_reminder,
            R.id.activity_add_event_textview_time,
            R.id.activity_add_event_textview_repeater,
            R.id.imageview_ends_after_occurrences,
            R.id.imageview_ends_on_date
    })
    public void onViewClicked(View view) {
        PickerDialogFragment pickerDialogFragment = null;
        ReminderDialogFragment reminderDialogFragment = null;
        RepeaterDialogFragment repeaterDialogFragment = null;

        switch (view.getId()) {
            case R.id.imageview_ends_on_date:
                selectEndsOption(imageViewEndsOnDate);
                endsOnDate = true;
                recurringEnds = EventModelHelper.RecurringEnds.Date;
                break;

            case R.id.imageview_ends_after_occurrences:
                recurringEnds = EventModelHelper.RecurringEnds.Occurrences;
                selectEndsOption(imageViewEndsAfterOccurrences);
                endsOnDate = false;
                break;

            case R.id.activity_add_event_edittext_occurrences_number:
                selectEndsOption(imageViewEndsAfterOccurrences);
                endsOnDate = false;
                break;

            case R.id.activity_add_event_layout_occurrences:
                recurringEnds = EventModelHelper.RecurringEnds.Occurrences;
                break;

            case R.id.activity_add_event_layout_on_day:
                recurringEnds = EventModelHelper.RecurringEnds.Date;
                break;

            case R.id.activity_add_event_textview_repeater_date:
                isPickingStartDate = false;
                showDatePicker();
                break;

            case R.id.activity_add_event_layout_date:
            case R.id.activity_add_event_textview_date:
                if (canShowDatePicker) {
                    isPickingStartDate = true;
                    showDatePicker();
                    canShowDatePicker = false;
                }
                new Handler().postDelayed(this::enableDatePicker, AppSettings.delay);
                break;

            case R.id.activity_add_event_imageview_sticker:
                if (canShowStickerPicker) {
                    if (event != null && stickerPosition == 0) {
                        stickerPosition = event.getStickerPosition();
                    }
                    pickerDialogFragment = PickerDialogFragment.newInstance(2, stickerPosition);
                    view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
                    canShowStickerPicker = false;
                }
                new Handler().postDelayed(this::enableStickerPicker, AppSettings.delay);
                break;

            case R.id.activity_add_event_imageview_emoticon:
                if (canShowEmoticonPicker) {
                    if (event != null && emoticonPosition == 0) {
                        emoticonPosition = event.getEmoticonPosition();
                    }
                    pickerDialogFragment = PickerDialogFragment.newInstance(3, emoticonPosition);
                    view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
                    canShowEmoticonPicker = false;
                }
                new Handler().postDelayed(this::enableEmoticonPicker, AppSettings.delay);
                break;

            case R.id.activity_add_event_imageview_color:
                if (canShowColorPicker) {
                    if (event != null && colorPosition == 0) {
                        colorPosition = event.getColorPosition();
                    }
                    pickerDialogFragment = PickerDialogFragment.newInstance(1, colorPosition);
                    view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
                    canShowColorPicker = false;
                }
                new Handler().postDelayed(this::enableColorPicker, AppSettings.delay);
                break;

            case R.id.activity_add_event_imageview_take_photo:
                PremiumSetup.refreshPremium();
                launchImagePicker();
                presenter.onActionClick();
                break;

            case R.id.activity_add_event_imageview_draw:
                showDrawFragment();
                presenter.onNavigationClick();
                break;

            case R.id.activity_add_event_layout_time:
            case R.id.activity_add_event_textview_time:
                showTimePicker();
                break;

            case R.id.activity_add_event_imageview_save:
                // The default color is stored as id 0, which populateFields maps back to the
                // default color.
                if (colorId == R.color.colorDefault) colorId = 0;
                presenter.refreshData();
                PremiumSetup.showPremiumDialog(this, 500);
                PremiumHelper.O().I0();
                saveAndFinish();
                break;

            case R.id.activity_add_event_layout_reminder:
            case R.id.activity_add_event_textview_reminder:
                reminderDialogFragment = createReminderDialog(reminderDialogFragment);
                break;

            case R.id.activity_add_event_imageview_repeat:
            case R.id.activity_add_event_textview_repeater:
                // The repeater opens on the current unit and start date; its choices return
                // through createRepeaterListener.
                repeaterDialogFragment = RepeaterDialogFragment.newInstance(
                        EventModelHelper.getStringFromRepeatUnit(repeatUnit), startDateMillis
                );
                break;
        }
        if (pickerDialogFragment != null) {
            pickerDialogFragment.setPickerListener(this);
            pickerDialogFragment.show(getSupportFragmentManager(), "");
        }
        if (reminderDialogFragment != null) {
            reminderDialogFragment.setCallback((value, type) -> onReminderSet(value, type));
            reminderDialogFragment.show(getSupportFragmentManager(), "");
        }
        if (repeaterDialogFragment != null) {
            repeaterDialogFragment.setListener(createRepeaterListener());
            repeaterDialogFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * A color path of 0 means the default color, and populateFields treats a stored "0" the same
     * way. Otherwise the color id comes from the presenter for that position and the image is
     * loaded into the color view.
     */
    @Override
    public void onColorPicked(int colorPath, int colorPosition) {
        hasChanges = true;
        if (colorPath != 0) {
            colorId = presenter.getColorResource(colorPosition);
            Glide.with(this)
                    .load(colorPath)
                    .into(imageViewColor);
        } else {
            colorId = R.color.colorDefault;
        }

        this.colorValue = colorPath;
        this.colorPosition = colorPosition;
    }


}

/*
 * Shows one stored event as a details screen and routes the user's taps from it. onCreate and
 * onResume call loadEvent, which fetches the event through the presenter by the "eventID" intent
 * extra, shows or hides the photo strip and hands the event to bindEvent. bindEvent fills in the
 * header colour, text colours, title, date, time, images, description and reminder. Every click
 * handler reads currentEvent, so loadEvent must have run before any tap is handled. A second tap
 * on a field within 400 ms opens AddEventActivity focused on that field, the edit button opens it
 * unfocused, and the delete button asks for a scope or a confirmation before the presenter deletes
 * and the screen closes.
 */
package pl.weldevo.unicorncalendar.ui.event.details;

import app.misc.CalendarUtils;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import app.base.BaseActivity;
import app.base.BaseView;

import io.realm.RealmList;

import java.util.Calendar;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.Event;
import pl.weldevo.unicorncalendar.data.model.EventModelHelper;
import pl.weldevo.unicorncalendar.data.model.Photo;
import pl.weldevo.unicorncalendar.ui.event.add.AddEventActivity;
import pl.weldevo.unicorncalendar.ui.event.add.PhotosAdapter;
import pl.weldevo.unicorncalendar.ui.event.edit.EditEventDialogFragment;

import details.EventDetailsPresenter;

public class EventDetailsActivity extends BaseActivity<EventDetailsPresenter> implements BaseView<EventDetailsPresenter> {

    @BindView(R.id.guideline_menu_weatherbar)
    Guideline guidelineMenuWeatherbar;
    @BindView(R.id.addtask_menu_icon)
    ImageView addtaskMenuIcon;
    @BindView(R.id.weather_bar)
    Toolbar weatherBar;
    @BindView(R.id.textview_event_title)
    AppCompatTextView textviewEventTitle;
    @BindView(R.id.textview_event_date)
    AppCompatTextView textviewEventDate;
    @BindView(R.id.textview_event_time)
    AppCompatTextView textviewEventTime;
    @BindView(R.id.guideline_detailes_left)
    Guideline guidelineDetailesLeft;
    @BindView(R.id.imageview_emoticon)
    ImageView imageviewEmoticon;
    @BindView(R.id.imageview_sticker)
    ImageView imageviewSticker;
    @BindView(R.id.textview_event_description)
    TextView textviewEventDescription;
    @BindView(R.id.guideline_detailes_right)
    Guideline guidelineDetailesRight;
    @BindView(R.id.imageview_button_reminder)
    ImageView imageviewButtonReminder;
    @BindView(R.id.textview_reminder_info)
    TextView textviewReminderInfo;
    @BindView(R.id.guideline_left_bottom_icons)
    Guideline guidelineLeftBottomIcons;
    @BindView(R.id.imageview_button_before)
    ImageView imageviewButtonBefore;
    @BindView(R.id.imageview_button_delete)
    ImageView imageviewButtonDelete;
    @BindView(R.id.imageview_button_edit)
    ImageView imageviewButtonEdit;
    @BindView(R.id.guideline_right_bottom_icons)
    Guideline guidelineRightBottomIcons;
    @BindView(R.id.guideline17)
    Guideline guideline17;
    @BindView(R.id.guideline18)
    Guideline guideline18;
    @BindView(R.id.header_layout)
    ConstraintLayout headerLayout;
    @BindView(R.id.calendar_background_two_tabs)
    ImageView calendarBackgroundTwoTabs;
    @BindView(R.id.calendar_background_one_tab)
    ImageView calendarBackgroundOneTab;
    @BindView(R.id.guideline_side_menu)
    Guideline guidelineSideMenu;
    @BindView(R.id.guideline_single_tab)
    Guideline guidelineSingleTab;
    @BindView(R.id.menu_bar_settings)
    ImageView menuBarSettings;
    @BindView(R.id.menu_bar_todo)
    ImageView menuBarTodo;
    @BindView(R.id.menu_bar_events_only)
    ImageView menuBarEventsOnly;
    @BindView(R.id.menu_bar_calendar)
    ImageView menuBarCalendar;
    @BindView(R.id.guideline_menu_bar_start)
    Guideline guidelineMenuBarStart;
    @BindView(R.id.activity_title_text_view)
    TextView activityTitleTextView;
    @BindView(R.id.menu_container)
    ConstraintLayout menuContainer;
    @BindView(R.id.background_image_view)
    ImageView backgroundImageView;
    @BindView(R.id.weather_bar_background)
    ImageView weatherBarBackground;
    @BindView(R.id.photos_recycler_view)
    RecyclerView photosRecyclerView;

    /**
     * The event last read from the presenter, replaced by loadEvent and onStart. The click
     * handlers, the editor intent and the delete paths all dereference it without a null check.
     */
    private Event currentEvent;
    /**
     * One flag per double-tap field. A tap sets its flag and posts its reset 400 ms later, and a
     * tap that finds the flag already set counts as the second tap.
     */
    private boolean titleTapPending = false;
    private boolean descriptionTapPending = false;
    private boolean emoticonTapPending = false;
    private boolean stickerTapPending = false;
    private boolean dateTapPending = false;
    private boolean timeTapPending = false;
    private boolean reminderTapPending = false;
    /**
     * Set in onStop and cleared in onCreate, so onStart re-reads the event only when the activity
     * comes back from being stopped, not on its first start.
     */
    private boolean wasStopped;

    /**
     * A new horizontal layout manager and a new adapter are built on every call, so each loadEvent
     * with photos replaces whatever the list showed before.
     */
    private void showPhotos(RealmList<Photo> photos) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        photosRecyclerView.setLayoutManager(layoutManager);

        PhotosAdapter adapter = new PhotosAdapter(photos, new PhotosAdapter.OnPhotoActionListener() {
            @Override
            public void onPhotoClick(String url, int position) {
                // Inflates a one-image dialog and lets Glide load the tapped photo's url into it.
                // After the dialog is shown, it asks the presenter to save only if hasChanges
                // reports any.
                View view = getLayoutInflater().inflate(R.layout.dialog_show_photos, null);
                ImageView iv = view.findViewById(R.id.imageview);
                Glide.with(EventDetailsActivity.this).load(url).into(iv);
                new AlertDialog.Builder(EventDetailsActivity.this).setView(view).show();
                if (presenter.hasChanges()) {
                    presenter.saveChanges();
                }
            }

            // Long presses on a photo are accepted but do nothing on this screen.
            @Override
            public void onPhotoLongClick(int position) {

            }
        }, this);
        photosRecyclerView.setAdapter(adapter);
    }

    /**
     * Maps the scope picked in the delete dialog to one presenter call. All deletes the whole
     * series through the original event id, OnlyOne deletes just currentEvent, and Following
     * passes currentEvent for the following-events delete. The screen then finishes whichever
     * branch ran.
     */
    private void handleDeleteChoice(EditEventDialogFragment.EventScope scope) {
        switch (scope) {
            case All:
                presenter.deleteAllEvents(currentEvent.getOriginalEventId());
                break;
            case OnlyOne:
                presenter.deleteOneEvent(currentEvent);
                break;
            case Following:
                presenter.deleteFollowingEvents(currentEvent);
                break;
        }
        finish();
    }

    /**
     * Posted 400 ms after a tap on the title. Clearing the flag closes that field's double-tap
     * window, and the other reset methods below do the same for their own fields.
     */
    private void resetTitleTap() {
        titleTapPending = false;
    }

    private void resetDescriptionTap() {
        descriptionTapPending = false;
    }

    private void resetDateTap() {
        dateTapPending = false;
    }

    private void resetTimeTap() {
        timeTapPending = false;
    }

    private void resetReminderTap() {
        reminderTapPending = false;
    }

    private void resetEmoticonTap() {
        emoticonTapPending = false;
    }

    private void resetStickerTap() {
        stickerTapPending = false;
    }


    /**
     * Deletes just the shown occurrence, then leaves through onBackPressed. It is reached only
     * from the confirm button of the non-repeating options dialog.
     */
    private void deleteThisEventOnly(View view) {
        presenter.deleteOneEvent(currentEvent);
        onBackPressed();
    }

    /**
     * Shared by both buttons of the options dialog; it only dismisses the dialog passed in.
     */
    private static void dismissDialog(final AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Only the yellow colour switches title, date and time to colorTextWeek. Any other colour
     * gives them back the layout's text colour, which the description keeps.
     */
    private void applyEventColorToText(Event event) {
        int currentColorID = event.getColorID();
        if ( currentColorID == R.color.gradiend_08_start  ) {
            textviewEventTime.setTextColor(CalendarApplication
                    .getAppResources().getColor( R.color.colorTextWeek ));
            textviewEventDate.setTextColor(CalendarApplication
                    .getAppResources().getColor( R.color.colorTextWeek ));
            textviewEventTitle.setTextColor(CalendarApplication
                    .getAppResources().getColor( R.color.colorTextWeek ));
        } else {
            // The colours are reset on every bind because a text view keeps the last colour set on
            // it. Without this, a yellow event rebound as another colour would keep colorTextWeek.
            textviewEventTime.setTextColor(textviewEventDescription.getTextColors());
            textviewEventDate.setTextColor(textviewEventDescription.getTextColors());
            textviewEventTitle.setTextColor(textviewEventDescription.getTextColors());
        }
    }

    /**
     * Sets the resolved colour on the header's own background drawable in place. Only
     * ShapeDrawable, GradientDrawable and ColorDrawable are handled, and any other background type
     * is left as it was.
     */
    private void tintDrawable(int colorId, Drawable bgDrawable){
        if (bgDrawable instanceof ShapeDrawable) {
            ((ShapeDrawable)bgDrawable).getPaint().setColor(ContextCompat.getColor(this, colorId));
        } else if (bgDrawable instanceof GradientDrawable) {
            ((GradientDrawable)bgDrawable).setColor(ContextCompat.getColor(this, colorId));
        } else if (bgDrawable instanceof ColorDrawable) {
            ((ColorDrawable)bgDrawable).setColor(ContextCompat.getColor(this, colorId));
        }
    }

    // A second tap on a field within 400 ms opens the editor focused on that field.
    @OnClick({R.id.imageview_button_before, R.id.imageview_button_delete, R.id.imageview_button_edit, R.id.textview_event_title, R.id.textview_event_date, R.id.textview_event_time, R.id.imageview_emoticon, R.id.imageview_sticker, R.id.textview_event_description, R.id.textview_reminder_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The flag is tested before it is set, so the first tap only arms the field and the
            // second opens the editor. Each tap posts its own reset, so the window runs from the
            // first tap of a run. With taps at 0, 300 and 450 ms, the 300 ms tap opens the editor,
            // the reset posted at 0 clears the flag at 400, and the 450 ms tap only arms it again.
            case R.id.textview_event_title:
                if (titleTapPending){
                    openEditor(EventModelHelper.FocusedView.Title);
                }
                new Handler().postDelayed(this::resetTitleTap, 400);
                titleTapPending = true;
                break;
            case R.id.textview_event_date:
                if (dateTapPending){
                    openEditor(EventModelHelper.FocusedView.Date);
                }
                new Handler().postDelayed(this::resetDateTap, 400);
                dateTapPending = true;
                break;
            case R.id.textview_event_time:
                if (timeTapPending){
                    openEditor(EventModelHelper.FocusedView.Time);
                }
                new Handler().postDelayed(this::resetTimeTap, 400);
                timeTapPending = true;
                break;
            case R.id.imageview_emoticon:
                if (emoticonTapPending){
                    openEditor(EventModelHelper.FocusedView.Emoticon);
                }
                new Handler().postDelayed(this::resetEmoticonTap, 400);
                emoticonTapPending = true;
                break;
            case R.id.imageview_sticker:
                if (stickerTapPending){
                    openEditor(EventModelHelper.FocusedView.Sticker);
                }
                new Handler().postDelayed(this::resetStickerTap, 400);
                stickerTapPending = true;
                break;
            case R.id.textview_event_description:
                if (descriptionTapPending){
                    openEditor(EventModelHelper.FocusedView.Description);
                }
                new Handler().postDelayed(this::resetDescriptionTap, 400);
                descriptionTapPending = true;
                break;
            case R.id.textview_reminder_info:
                if (reminderTapPending){
                    openEditor(EventModelHelper.FocusedView.Reminder);
                }
                new Handler().postDelayed(this::resetReminderTap, 400);
                reminderTapPending = true;
                break;
            case R.id.imageview_button_before:
                onBackPressed();
                break;
            case R.id.imageview_button_delete:
                // A repeating event goes to the scope dialog, and the break there keeps it from
                // also reaching the single-event confirmation below.
                if (currentEvent.isRepeatable()) {
                    showDeleteDialog();
                    break;
                }
                showEventOptionsDialog();
                break;
            case R.id.imageview_button_edit:
                // A null focus adds no "focusedView" extra, so the editor opens with no field
                // picked.
                openEditor(null);
                break;
        }
    }

    private void loadEvent() {
        // A missing extra yields -1, and the result is dereferenced at once, so the presenter must
        // return an event for whatever id arrives.
        currentEvent = presenter.getEvent(getIntent().getLongExtra("eventID", -1));
        // A null photo list and an empty one both hide the strip, and showPhotos runs only when
        // there is at least one photo.
        if (currentEvent.getPhotos() == null) {
            photosRecyclerView.setVisibility(View.GONE);
        } else if (currentEvent.getPhotos().size() == 0) {
            photosRecyclerView.setVisibility(View.GONE);
        } else {
            photosRecyclerView.setVisibility(View.VISIBLE);
            showPhotos(currentEvent.getPhotos());
        }
        bindEvent(currentEvent);
    }

    /**
     * Starts the editor for currentEvent by id, and adds the focused field's string form only when
     * one is given. The no-animation flag and overridePendingTransition(0, 0) both suppress the
     * switch animation.
     */
    private void openEditor(EventModelHelper.FocusedView focusedView) {
        Intent intent = new Intent(this, AddEventActivity.class);
        intent.putExtra("eventID", currentEvent.getId());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        if (focusedView != null) {
            intent.putExtra("focusedView", EventModelHelper.getStringFromFocusedView(focusedView));
        }
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Opens the scope dialog in its Delete mode, given as the enum's string, and routes the chosen
     * scope to handleDeleteChoice, which deletes and finishes the activity.
     */
    public void showDeleteDialog() {
        EditEventDialogFragment dialogFragment = EditEventDialogFragment
                .newInstance(EditEventDialogFragment.DialogType.Delete.toString());
        dialogFragment.setScopeListener(this::handleDeleteChoice);
        dialogFragment.show(getSupportFragmentManager(), "");
    }

    public void bindEvent(Event event) {
        // gradiend_00 means no colour was chosen, and the header falls back to green.
        Drawable bgDrawable = headerLayout.getBackground();
        // gradiend_00 means no colour was chosen, and the header falls back to green.
        if (event.getColorID() != R.color.gradiend_00) {
            tintDrawable(event.getColorID(), bgDrawable);
        } else {
            tintDrawable(R.color.colorGreenUC, bgDrawable);
        }
        applyEventColorToText(event);
        textviewEventTitle.setText(event.getTitle());
        textviewEventDate.setText(CalendarUtils.formatDate(event.getWhenStarts(), presenter.getDateFormat()));

        // Builds a zero-padded 24-hour "HH:mm" string from the start time, which both display
        // branches start from.
        Calendar calendar = CalendarUtils.getCalendar(event.getWhenStarts());
        String timeString = String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY)) + ":" + String.format("%02d", calendar.get(Calendar.MINUTE));
        // Only the exact pattern "kk:mm" shows that string unchanged. Any other value from
        // getTimeFormat gets the am/pm conversion below.
        if (presenter.getTimeFormat().equals("kk:mm")) {
            textviewEventTime.setText(timeString);
        } else {
            String resultString;
            // The hour is parsed back from the padded text, so it is always in 0 to 23.
            int hour = Integer.parseInt(timeString.split(":")[0]);
            // Examples: 13:05 gives "1:05 pm" and 12:40 gives "12:40 pm". 09:05 gives "09:05 am"
            // (the am branch keeps the padded hour) and 00:30 gives "12:30 am".
            if (hour >= 12)
                resultString = (hour % 12 == 0 ? 12 : hour % 12) + ":" + timeString.split(":")[1] + " pm";
            else
                resultString = (hour == 0 ? "12" : timeString.split(":")[0]) + ":" + timeString.split(":")[1] + " am";
            textviewEventTime.setText(resultString);
        }

        // Glide loads the emoticon and sticker paths straight into their image views on every
        // bind.
        Glide.with(this).load(event.getEmoticonPath()).into(imageviewEmoticon);
        Glide.with(this).load(event.getStickerPath()).into(imageviewSticker);

        textviewEventDescription.setText(event.getDescription());
        // A scrolling movement method lets a description longer than the view scroll inside it.
        textviewEventDescription.setMovementMethod(new ScrollingMovementMethod());


        textviewReminderInfo.setText(event.getStringReminder());
    }

    /**
     * Builds the confirmation for a non-repeating event from the delete-events layout, with the
     * options title and the delete-one message put in its text views. Confirm dismisses the
     * dialog, deletes this event and leaves the screen, and cancel only dismisses it.
     */
    public void showEventOptionsDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.dialog_delete_events, null);
        dialogBuilder.setView(dialogView);

        TextView textViewTitle = dialogView.findViewById(R.id.fragment_dialog_repeat_title);
        textViewTitle.setText(R.string.dialog_options_title);
        TextView textViewMessage = dialogView.findViewById(R.id.fragment_dialog_repeat_message);
        textViewMessage.setText(R.string.delete_one);
        TextView confirmButton = dialogView.findViewById(R.id.button_confirm);
        TextView cancelButton = dialogView.findViewById(R.id.button_cancel);

        // The dialog must exist before the listeners are set, because their lambdas capture it.
        AlertDialog alertDialog = dialogBuilder.create();

        confirmButton.setOnClickListener(v -> {
            dismissDialog(alertDialog, v);
            deleteThisEventOnly(v);
        });
        cancelButton.setOnClickListener(v -> dismissDialog(alertDialog, v));

        // The window background is made transparent so that only the inflated layout's own drawing
        // shows around the content.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, and the binding must come before
        // loadEvent, which reads photosRecyclerView and the other bound views.
        setContentView(R.layout.event_details_new);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        loadEvent();
        bindEvent(currentEvent);
        setupToolbar(weatherBar);
        wasStopped = false;
        setNavigationListeners(menuBarCalendar, menuBarEventsOnly, menuBarTodo, menuBarSettings);
        loadImages(calendarBackgroundTwoTabs, calendarBackgroundOneTab, backgroundImageView, weatherBarBackground);
    }

    @Override
    public void onResume() {
        // The event is re-read on every resume, so changes saved in the editor show when the user
        // comes back to this screen.
        super.onResume();
        loadEvent();
        bindEvent(currentEvent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // After a stop, the event is fetched again by the id already held rather than by the
        // intent extra.
        if (wasStopped && currentEvent != null)
            bindEvent(currentEvent = presenter.getEvent(currentEvent.getId()));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Marks the stop so that the next onStart refreshes the event.
        wasStopped = true;
    }

}

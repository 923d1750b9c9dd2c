/*
 * Shows a dialog where the user picks how long before an event a reminder fires, as a number and a
 * unit of minutes, hours, days or weeks, and reports the choice to a ReminderSelectionListener.
 * newInstance stores the event and reminder times and the minute offset between them. onCreateView
 * binds the views, and restoreSelection turns that offset into a unit row and a value. Each unit
 * selection runs through selectOption, which marks the row, caps the number for that unit, records
 * reminderType and rewrites the labels. Done reports the typed number with reminderType and
 * no-reminder reports (0, 0); setCallback must be called before either is tapped, as callback is
 * used without a null check.
 */
package pl.weldevo.unicorncalendar.ui.reminder.picker;

import app.base.BaseDialogFragment;
import app.base.BaseView;
import app.misc.CalendarUtils;
import app.misc.InputTextUtils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.Event;

import reminder.ReminderPresenter;

public class ReminderDialogFragment extends BaseDialogFragment<ReminderPresenter> implements BaseView<ReminderPresenter> {

    @BindView(R.id.reminder_dialog_title)
    AppCompatTextView reminderDialogTitle;
    @BindView(R.id.edittext_number_of)
    EditText edittextNumberOf;
    @BindView(R.id.reminder_textview_minutes)
    AppCompatTextView reminderTextviewMinutes;
    @BindView(R.id.layout_minutes)
    ConstraintLayout layoutMinutes;
    @BindView(R.id.layout_hours)
    ConstraintLayout layoutHours;
    @BindView(R.id.reminder_textview_days)
    AppCompatTextView reminderTextviewDays;
    @BindView(R.id.layout_days)
    ConstraintLayout layoutDays;
    @BindView(R.id.reminder_textview_weeks)
    AppCompatTextView reminderTextviewWeeks;
    @BindView(R.id.layout_weeks)
    ConstraintLayout layoutWeeks;
    @BindView(R.id.divider_weeks_notification)
    View dividerWeeksNotification;
    @BindView(R.id.reminder_textview_done)
    AppCompatTextView reminderTextviewDone;
    @BindView(R.id.reminder_checbkox_minutes)
    ImageView reminderChecbkoxMinutes;
    @BindView(R.id.reminder_textview_hours)
    AppCompatTextView reminderTextviewHours;
    @BindView(R.id.reminder_checbkox_hours)
    ImageView reminderChecbkoxHours;
    @BindView(R.id.reminder_checbkox_days)
    ImageView reminderChecbkoxDays;
    @BindView(R.id.reminder_checbkox_weeks)
    ImageView reminderChecbkoxWeeks;
    @BindView(R.id.guideline_minutes)
    Guideline guidelineMinutes;
    @BindView(R.id.guideline_hours)
    Guideline guidelineHours;
    @BindView(R.id.guideline_days)
    Guideline guidelineDays;
    @BindView(R.id.guideline_weeks)
    Guideline guidelineWeeks;
    @BindView(R.id.reminder_textview_noReminder)
    AppCompatTextView reminderTextviewNoReminder;
    @BindView(R.id.guideline_textview_end)
    Guideline guidelineTextviewEnd;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; calling unbind a
     * second time throws.
     */
    private Unbinder unbinder;
    private ReminderSelectionListener callback;

    /**
     * Unit code of the selected row. It starts as minutes and changes when a stored reminder is
     * restored or a unit row is tapped.
     */
    private int reminderType = 1;

    private long eventTime;
    private long reminderTime;
    /**
     * Whole minutes from reminderTime to eventTime, filled by newInstance; restoreSelection reads
     * it only when reminderTime is not 0.
     */
    private long minutesBefore;

    /**
     * Sets all four unit icons to the unchecked drawable; highlightCheckbox calls it before
     * checking one, so at most one row shows as checked.
     */
    private void resetCheckboxes() {
        Drawable uncheckedDrawable = CalendarApplication.getContext().getDrawable(R.drawable.ic_round_unchecked);

        reminderChecbkoxMinutes.setImageDrawable(uncheckedDrawable);
        reminderChecbkoxHours.setImageDrawable(uncheckedDrawable);
        reminderChecbkoxDays.setImageDrawable(uncheckedDrawable);
        reminderChecbkoxWeeks.setImageDrawable(uncheckedDrawable);
    }

    /**
     * reminderTime is the reminder's timestamp in milliseconds, and 0 means no existing reminder.
     */
    public static ReminderDialogFragment newInstance(long eventTime, long reminderTime) {
        ReminderDialogFragment fragment = new ReminderDialogFragment();
        // onCreateView reads these fields through restoreSelection, so they have to be set before
        // the view is created.
        fragment.setEventTime(eventTime);
        fragment.setReminderTime(reminderTime);
        // Integer division truncates. For example, eventTime - reminderTime = 1,830,000 ms gives 30
        // minutes before.
        fragment.setMinutesBefore((eventTime - reminderTime) / (60 * 1000));
        return fragment;
    }

    public void setReminderTime(long reminderTime) {
        this.reminderTime = reminderTime;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    /**
     * Order matters: applyLengthFilter may lower the typed number to the unit's maximum before
     * updateLabels reads it, so the label is built from the capped number. For example, 50 typed
     * and then days tapped becomes 28 before the days label is built.
     */
    public void selectOption(ImageView checkbox, AppCompatTextView label, int type) {
        highlightCheckbox(checkbox);

        applyLengthFilter(type);

        reminderType = type;

        updateLabels(label, type);

        highlightLabel(label);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // requestFeature has to run before the dialog's content is added, so it comes before
        // inflating; the transparent drawable removes the window's default background behind the
        // layout.
        Window window = requireDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.reminder_dialog, container, false);

        if (view == null) {
            dismiss();
            return view;
        }

        // Fills the @BindView fields; every view access below depends on it.
        unbinder = ButterKnife.bind(this, view);

        resetCheckboxes();

        // Start values for minutes; restoreSelection overwrites the text and, through
        // selectOption, the filter and limit.
        edittextNumberOf.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        edittextNumberOf.setText("10");

        // Installs the minutes limit of 600 and the key listener. restoreSelection then installs
        // the limit of the restored unit, which stays in force until a unit row is tapped.
        limitInputTo(600);

        restoreSelection();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Afterwards the bound fields are null, which the key listener set in limitInputTo checks
        // for.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        setDialogSize(0, 0.85d);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * The clicked view's id picks the action. Unit rows use code 1 for minutes, 2 for hours, 3 for
     * days and 4 for weeks, the same codes that applyLengthFilter and restoreSelection use.
     */
    @OnClick({R.id.layout_minutes, R.id.layout_hours, R.id.layout_days, R.id.layout_weeks, R.id.reminder_textview_done, R.id.reminder_textview_noReminder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_minutes:
                selectOption(reminderChecbkoxMinutes, reminderTextviewMinutes, 1);
                break;
            case R.id.layout_hours:
                selectOption(reminderChecbkoxHours, reminderTextviewHours, 2);
                break;
            case R.id.layout_days:
                selectOption(reminderChecbkoxDays, reminderTextviewDays, 3);
                break;
            case R.id.layout_weeks:
                selectOption(reminderChecbkoxWeeks, reminderTextviewWeeks, 4);
                break;
            case R.id.reminder_textview_done:
                // A value typed after the unit was chosen is capped here, as a screen keyboard
                // sends no key events to limitInputTo's listener.
                applyLengthFilter(reminderType);
                // With an empty field no callback is made and the dialog just closes.
                if (!InputTextUtils.isEditTextEmpty(edittextNumberOf))
                    callback.onReminderSelected(Integer.parseInt(edittextNumberOf.getText().toString()), reminderType);
                dismiss();
                break;
            case R.id.reminder_textview_noReminder:
                // Value and type 0 tell the listener that no reminder is wanted.
                callback.onReminderSelected(0, 0);
                dismiss();
                break;
        }
    }

    public void setCallback(ReminderSelectionListener callback) {
        this.callback = callback;
    }

    /**
     * Shows the stored reminder in the unit that fits its offset, or 10 minutes when reminderTime is
     * 0.
     */
    public void restoreSelection() {
        // Defaults to the minutes row with type 1; a none result (offset 0 or negative) falls to
        // the default branch and keeps these values.
        ImageView checkedCircle = reminderChecbkoxMinutes;
        AppCompatTextView checkedText = reminderTextviewMinutes;
        int type = 1;

        long reminderValue;

        if (reminderTime != 0) {
            // Pick the largest unit that holds the stored offset whole and show the value in that unit
            Event.ReminderFirstType reminderFirstType = minutesBefore <= 0 ? Event.ReminderFirstType.none
                    : minutesBefore % 10080 == 0 ? Event.ReminderFirstType.weeks
                    : minutesBefore % 1440 == 0 ? Event.ReminderFirstType.days
                    : minutesBefore % 60 == 0 ? Event.ReminderFirstType.hours : Event.ReminderFirstType.minutes;

            // Weeks are tested first because 10080 is a multiple of 1440 and 60, so the order
            // yields the largest whole unit. For example, 2880 minutes fails the weeks test,
            // passes 2880 % 1440 and lands on days with type 3, while 90 minutes passes no test
            // and stays in minutes.
            switch (reminderFirstType) {
                case minutes:
                    checkedCircle = reminderChecbkoxMinutes;
                    checkedText = reminderTextviewMinutes;
                    break;
                case hours:
                    checkedCircle = reminderChecbkoxHours;
                    checkedText = reminderTextviewHours;
                    type = 2;
                    break;
                case days:
                    checkedCircle = reminderChecbkoxDays;
                    checkedText = reminderTextviewDays;
                    type = 3;
                    break;
                case weeks:
                    checkedCircle = reminderChecbkoxWeeks;
                    checkedText = reminderTextviewWeeks;
                    type = 4;
                    break;
                default:
                    break;
            }

            // The divisor is the unit's length in minutes, taken from toMillis for one unit of
            // type and divided by 60000 ms.
            reminderValue = CalendarUtils.reduceToLargestUnits(minutesBefore) / (CalendarUtils.toMillis(1, type) / 60000);

        } else {
            // With no stored reminder the field shows 10 in minutes.
            reminderValue = 10;
        }

        // The text is set before selectOption so its cap and label apply to the restored value.
        edittextNumberOf.setText("" + reminderValue);
        // Also makes the restored unit the one done reports, with its limit and label.
        selectOption(checkedCircle, checkedText, type);
    }

    public void highlightCheckbox(ImageView checkbox) {
        resetCheckboxes();
        checkbox.setImageDrawable(CalendarApplication.getContext().getDrawable(R.drawable.ic_round_checked));
        reminderTextviewNoReminder.setTextColor(Color.WHITE);
    }

    /**
     * Clamps the current text once, then replaces any earlier key listener with one for maxValue,
     * so key events enforce only the most recent limit. With maxValue 28, text 40 becomes 28 at
     * once.
     */
    public void limitInputTo(int maxValue) {
        if (!InputTextUtils.isEditTextEmpty(edittextNumberOf) && Integer.parseInt(edittextNumberOf.getText().toString()) > maxValue) {
            edittextNumberOf.setText("" + maxValue);
        }

        // Clamp the typed value to the maximum on every key event
        edittextNumberOf.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The listener can outlive unbind, which sets this field to null.
                if (edittextNumberOf == null)
                    return false;

                if (!InputTextUtils.isEditTextEmpty(edittextNumberOf) && Integer.parseInt(edittextNumberOf.getText().toString()) > maxValue) {
                    edittextNumberOf.setText("" + maxValue);
                }
                // Returning false lets the EditText handle the key as usual.
                return false;
            }
        });
    }

    public void setMinutesBefore(long minutesBefore) {
        this.minutesBefore = minutesBefore;
    }

    /**
     * value is a count in the unit given by type (1 to 4); (0, 0) means no reminder.
     */
    public interface ReminderSelectionListener {
        void onReminderSelected(int value, int type);
    }

    /**
     * Resets all four labels to the normal text color, then greys only the selected one.
     */
    public void highlightLabel(AppCompatTextView label) {
        reminderTextviewMinutes.setTextColor(CalendarApplication.getContext().getColor(R.color.colorText));
        reminderTextviewHours.setTextColor(CalendarApplication.getContext().getColor(R.color.colorText));
        reminderTextviewDays.setTextColor(CalendarApplication.getContext().getColor(R.color.colorText));
        reminderTextviewWeeks.setTextColor(CalendarApplication.getContext().getColor(R.color.colorText));

        label.setTextColor(CalendarApplication.getContext().getColor(R.color.colorEventGrey));
    }

    /**
     * Resets every label to its plural string, then rewrites only the selected one from the typed
     * number and type; with an empty field the selected label keeps its plural string.
     */
    public void updateLabels(AppCompatTextView label, int type) {
        reminderTextviewMinutes.setText(CalendarApplication.getContext().getString(R.string.minute_plural));
        reminderTextviewHours.setText(R.string.hour_plural);
        reminderTextviewDays.setText(R.string.day_plural);
        reminderTextviewWeeks.setText(R.string.week_plural);

        if (!InputTextUtils.isEditTextEmpty(edittextNumberOf))
            label.setText(CalendarUtils.getReminderUnitLabel(Integer.parseInt(edittextNumberOf.getText().toString()), type));
    }

    /**
     * Caps per unit: minutes 600 with 4 characters, hours 120 with 4, days 28 with 3, weeks 4 with
     * 2. Any other type leaves the filter and key listener as they were.
     */
    public void applyLengthFilter(int type) {

        switch (type) {

            case 1:
                edittextNumberOf.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                limitInputTo(600);
                break;
            case 2:
                edittextNumberOf.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                limitInputTo(120);
                break;
            case 3:
                edittextNumberOf.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                limitInputTo(28);
                break;
            case 4:
                edittextNumberOf.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                limitInputTo(4);
                break;
        }

    }
}

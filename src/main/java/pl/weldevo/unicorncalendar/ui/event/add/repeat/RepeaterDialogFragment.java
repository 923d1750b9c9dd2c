/*
 * Shows the repeat options for an event being added and returns the chosen repeat unit to a
 * listener the caller supplies. newInstance stores the saved unit string and the event date in the
 * arguments. onCreateView binds the views, lays out the monthly rows from the date with
 * updateMonthOptions, then highlights the saved unit. Row taps in onViewClicked only move the
 * highlight, through resetImages and resetTextColors, and overwrite the shared repeatUnit field.
 * The "no repeats" and "done" clicks pass repeatUnit to the listener, along with the repeatText
 * set at creation in the case of "done", and then close the dialog.
 */
package pl.weldevo.unicorncalendar.ui.event.add.repeat;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.base.BaseDialogFragment;
import app.base.BaseView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.Calendar;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.EventModelHelper;

import repeater.RepeaterPresenter;

/**
 * Dialog for choosing how an event repeats. It is built from a saved repeat unit string and an event
 * date in milliseconds, and it reports the choice through OnRepeatSelectedListener. setListener
 * must be called before the user taps "no repeats" or "done", because both call the listener
 * without a null check.
 */
public class RepeaterDialogFragment extends BaseDialogFragment<RepeaterPresenter> implements BaseView<RepeaterPresenter>{


    /**
     * resetImages switches the six check images between check_image_off and check_image_on. Every
     * bound field is null again after onDestroyView unbinds them.
     */
    @BindView(R.id.repeaterImageViewMonthsXDay)
    ImageView repeaterImageViewMonthsXDay;
    @BindView(R.id.repeaterImageViewMonthsLastDay)
    ImageView repeaterImageViewMonthsLastDay;
    @BindView(R.id.repeaterImageViewYears)
    ImageView repeaterImageViewYears;
    @BindView(R.id.repeaterImageViewMonths)
    ImageView repeaterImageViewMonths;
    @BindView(R.id.repeaterImageViewWeeks)
    ImageView repeaterImageViewWeeks;
    @BindView(R.id.repeaterImageViewDays)
    ImageView repeaterImageViewDays;


    /**
     * These are the seven row labels. resetTextColors colours six of them, while
     * repeaterTextViewNoRepeats is coloured separately by resetImages and by the Never branch of
     * onCreateView.
     */
    @BindView(R.id.repeaterTextviewMonthsXDay)
    AppCompatTextView repeaterTextviewMonthsXDay;
    @BindView(R.id.repeaterTextViewNoRepeats)
    AppCompatTextView repeaterTextViewNoRepeats;
    @BindView(R.id.repeaterTextviewWeeks)
    AppCompatTextView repeaterTextviewWeeks;
    @BindView(R.id.repeaterTextviewDays)
    AppCompatTextView repeaterTextviewDays;
    @BindView(R.id.repeaterTextviewMonths)
    AppCompatTextView repeaterTextviewMonths;
    @BindView(R.id.repeaterTextviewMonthsLastDay)
    AppCompatTextView repeaterTextviewMonthsLastDay;
    @BindView(R.id.repeaterTextviewEveryYear)
    AppCompatTextView repeaterTextviewEveryYear;

    /**
     * ButterKnife.bind in onCreateView returns this, and onDestroyView uses it once. A second
     * unbind throws IllegalStateException.
     */
    private Unbinder unbinder;
    /**
     * onCreateView sets this to the saved unit, so "done" without a tap keeps the current rule; a
     * row tap in onViewClicked replaces it.
     */
    public EventModelHelper.RepeatUnit repeatUnit = EventModelHelper.RepeatUnit.Weeks;
    /**
     * These are the six tappable rows. updateMonthOptions shows or hides three of them and
     * re-anchors their constraints.
     */
    @BindView(R.id.layoutRepeaterWeeks)
    ConstraintLayout layoutRepeaterWeeks;
    @BindView(R.id.layoutRepeaterDays)
    ConstraintLayout layoutRepeaterDays;
    @BindView(R.id.layoutRepeaterYears)
    ConstraintLayout layoutRepeaterYears;
    @BindView(R.id.layoutRepeaterMonthsXDay)
    ConstraintLayout layoutRepeaterMonthsXDay;
    @BindView(R.id.layoutRepeaterMonths)
    ConstraintLayout layoutRepeaterMonths;
    @BindView(R.id.layoutRepeaterMonthsLastDay)
    ConstraintLayout layoutRepeaterMonthsLastDay;
    /**
     * It is set only through setListener and read only by the "no repeats" and "done" clicks.
     */
    private OnRepeatSelectedListener listener;
    /**
     * This label is sent with "done". It is fixed in onCreateView from the saved unit, and later
     * row taps do not change it. The Never case leaves it unassigned, so it stays null then.
     */
    private String repeatText;

    /**
     * The two bundle keys must match the ones read in updateMonthOptions and onCreateView.
     * savedRepeatUnit is later parsed by EventModelHelper.getRepeatUnitValue.
     */
    public static RepeaterDialogFragment newInstance(String savedRepeatUnit, long eventDateMillis) {
        RepeaterDialogFragment fragment = new RepeaterDialogFragment();
        Bundle args = new Bundle();
        args.putString("KEY_REPEATER_STRING", savedRepeatUnit);
        args.putLong("KEY_REPEATER_DATE_MILLIS", eventDateMillis);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the event date from the arguments and chooses which monthly rows are shown. It touches
     * the bound layouts, so it may only run after binding and before onDestroyView.
     */
    private void updateMonthOptions() {
        long eventDateMillis = getArguments().getLong("KEY_REPEATER_DATE_MILLIS");
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(eventDateMillis);
        // Days 28-31 show the "last day" and "day X" monthly options instead of the plain monthly one
        if (cal.get(Calendar.DAY_OF_MONTH) > 27 && cal.get(Calendar.DAY_OF_MONTH) < 32) {
            // For a late-month date, Years is chained under the "day X" row and "last day" under
            // Weeks, so the rows stay stacked while the plain monthly row is GONE.
            ConstraintSet set = new ConstraintSet();
            set.clone(layoutRepeaterMonthsXDay);
            set.connect(R.id.layoutRepeaterYears, ConstraintSet.TOP, R.id.layoutRepeaterMonthsXDay, ConstraintSet.BOTTOM, 0);
            set.connect(R.id.layoutRepeaterMonthsLastDay, ConstraintSet.TOP, R.id.layoutRepeaterWeeks, ConstraintSet.BOTTOM, 0);
            set.applyTo(layoutRepeaterMonthsXDay);
            // The label is a resource string, the day number and R.string.day joined by single
            // spaces. For an event on the 30th, the middle reads " 30 ".
            repeaterTextviewMonthsXDay.setText(getString(2131951820) + " " + cal.get(Calendar.DAY_OF_MONTH) + " " + getString(R.string.day));
            layoutRepeaterMonthsLastDay.setVisibility(View.VISIBLE);
            layoutRepeaterMonthsXDay.setVisibility(View.VISIBLE);
            layoutRepeaterMonths.setVisibility(View.GONE);

        } else {
            // Otherwise Years is chained back under the plain monthly row, which is shown while
            // both late-month rows are hidden.
            ConstraintSet set = new ConstraintSet();
            set.clone(layoutRepeaterYears);
            set.connect(R.id.layoutRepeaterYears, ConstraintSet.TOP, R.id.layoutRepeaterMonths, ConstraintSet.BOTTOM, 0);
            set.applyTo(layoutRepeaterMonthsXDay);
            layoutRepeaterMonthsLastDay.setVisibility(View.GONE);
            layoutRepeaterMonthsXDay.setVisibility(View.GONE);
            layoutRepeaterMonths.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to run before the dialog's content is set, so the title is dropped
        // here, before the view is returned. The transparent background leaves only the inflated
        // layout visible.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.fragment_repeater_dialog, container, false);
        // Binding has to come first, because updateMonthOptions and the switch below use the bound
        // fields. The Unbinder kept here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        String savedRepeatUnit = getArguments().getString("KEY_REPEATER_STRING");
        // This unit is what "done" sends when no row is tapped.
        repeatUnit = EventModelHelper.getRepeatUnitValue(savedRepeatUnit);

        // updateMonthOptions runs before the switch so that the XDayMonthly case copies a label
        // that already holds the event's day number.
        updateMonthOptions();
        switch (EventModelHelper.getRepeatUnitValue(savedRepeatUnit)) {
            case Days:
                resetImages(repeaterImageViewDays);
                resetTextColors(repeaterTextviewDays);
                repeatText = CalendarApplication.getAppResources().getString(R.string.every_day);
                break;
            case Weeks:
                resetImages(repeaterImageViewWeeks);
                resetTextColors(repeaterTextviewWeeks);
                repeatText = CalendarApplication.getAppResources().getString(R.string.every_week);

                break;
            case Months:
                resetImages(repeaterImageViewMonths);
                resetTextColors(repeaterTextviewMonths);
                repeatText = CalendarApplication.getAppResources().getString(R.string.every_month);

                break;
            case Years:
                resetImages(repeaterImageViewYears);
                resetTextColors(repeaterTextviewEveryYear);
                repeatText = CalendarApplication.getAppResources().getString(R.string.every_year);
                break;
            case LastDayMonthly:
                resetImages(repeaterImageViewMonthsLastDay);
                resetTextColors(repeaterTextviewMonthsLastDay);
                // This label comes from the layout, because updateMonthOptions never sets its
                // text.
                repeatText = repeaterTextviewMonthsLastDay.getText().toString();
                break;
            case XDayMonthly:
                resetImages(repeaterImageViewMonthsXDay);
                resetTextColors(repeaterTextviewMonthsXDay);
                repeatText = repeaterTextviewMonthsXDay.getText().toString();
                break;
            // Never turns all six checks off and colours only the "no repeats" label. The row
            // labels keep their layout colours, and repeatText is not set.
            case Never:
                repeaterImageViewDays.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.check_image_off));
                repeaterImageViewWeeks.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.check_image_off));
                repeaterImageViewMonths.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.check_image_off));
                repeaterImageViewYears.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.check_image_off));
                repeaterImageViewMonthsLastDay.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.check_image_off));
                repeaterImageViewMonthsXDay.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.check_image_off));
                repeaterTextViewNoRepeats.setTextColor(CalendarApplication.getAppResources().getColor(R.color.colorAccent));
                break;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears every bound field and detaches the click listeners, so no view code may run
        // afterwards.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogSize(0, 0.85);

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
     * One handler serves every row. Row taps only move the highlight and set repeatUnit. Only "no
     * repeats" and "done" call the listener, and each of them then calls dismiss().
     */
    @OnClick({R.id.layoutRepeaterDays, R.id.layoutRepeaterWeeks, R.id.layoutRepeaterMonths,
            R.id.layoutRepeaterYears, R.id.layoutRepeaterMonthsLastDay, R.id.layoutRepeaterMonthsXDay, R.id.repeaterTextViewNoRepeats, R.id.repeatDoneTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutRepeaterDays:
                selectImage(repeaterImageViewDays);
                resetTextColors(repeaterTextviewDays);
                // Each row case highlights its own image and label and then records the unit. The
                // order of these steps does not matter, because neither helper reads repeatUnit.
                repeatUnit = EventModelHelper.RepeatUnit.Days;
                break;
            case R.id.layoutRepeaterWeeks:
                repeatUnit = EventModelHelper.RepeatUnit.Weeks;
                selectImage(repeaterImageViewWeeks);
                resetTextColors(repeaterTextviewWeeks);
                break;
            case R.id.layoutRepeaterMonths:
                repeatUnit = EventModelHelper.RepeatUnit.Months;
                selectImage(repeaterImageViewMonths);
                resetTextColors(repeaterTextviewMonths);
                break;
            case R.id.layoutRepeaterYears:
                repeatUnit = EventModelHelper.RepeatUnit.Years;
                selectImage(repeaterImageViewYears);
                resetTextColors(repeaterTextviewEveryYear);
                break;
            case R.id.layoutRepeaterMonthsLastDay:
                selectImage(repeaterImageViewMonthsLastDay);
                resetTextColors(repeaterTextviewMonthsLastDay);
                repeatUnit = EventModelHelper.RepeatUnit.LastDayMonthly;
                break;
            case R.id.layoutRepeaterMonthsXDay:
                selectImage(repeaterImageViewMonthsXDay);
                resetTextColors(repeaterTextviewMonthsXDay);
                repeatUnit = EventModelHelper.RepeatUnit.XDayMonthly;
                break;
            case R.id.repeaterTextViewNoRepeats:
                repeatUnit = EventModelHelper.RepeatUnit.Never;
                // onNoRepeat always receives RepeatUnit.Never from this class.
                listener.onNoRepeat(repeatUnit);
                dismiss();
                break;
            case R.id.repeatDoneTextView:
                // Sends the last tapped unit, or the saved unit if no row was tapped, together with
                // repeatText as set in onCreateView.
                listener.onRepeatSelected(repeatUnit, repeatText);
                dismiss();
                break;

        }
    }

    /**
     * The listener is not kept in the arguments bundle, so a fragment rebuilt from its arguments
     * has no listener until this is called again.
     */
    public void setListener(OnRepeatSelectedListener onRepeatSelected) {
        this.listener = onRepeatSelected;
    }

    /**
     * Turns all six checks off and then the chosen one on, so only the chosen check is on
     * afterwards. It also sets the "no repeats" label to white, which undoes the accent colour the
     * Never branch gives it.
     */
    public void resetImages(ImageView chosenImage) {
        repeaterImageViewDays.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.check_image_off));
        repeaterImageViewWeeks.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.check_image_off));
        repeaterImageViewMonths.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.check_image_off));
        repeaterImageViewYears.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.check_image_off));
        repeaterImageViewMonthsXDay.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.check_image_off));
        repeaterImageViewMonthsLastDay.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.check_image_off));
        chosenImage.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.check_image_on));
        repeaterTextViewNoRepeats.setTextColor(Color.WHITE);
    }

    /**
     * Labels follow the same pattern: all six row labels go to colorSecondary, then the chosen one
     * to colorAccent. The "no repeats" label is not touched here.
     */
    public void resetTextColors(AppCompatTextView chosenText) {
        repeaterTextviewDays.setTextColor(CalendarApplication.getAppResources().getColor(R.color.colorSecondary));
        repeaterTextviewWeeks.setTextColor(CalendarApplication.getAppResources().getColor(R.color.colorSecondary));
        repeaterTextviewMonths.setTextColor(CalendarApplication.getAppResources().getColor(R.color.colorSecondary));
        repeaterTextviewEveryYear.setTextColor(CalendarApplication.getAppResources().getColor(R.color.colorSecondary));
        repeaterTextviewMonthsLastDay.setTextColor(CalendarApplication.getAppResources().getColor(R.color.colorSecondary));
        repeaterTextviewMonthsXDay.setTextColor(CalendarApplication.getAppResources().getColor(R.color.colorSecondary));
        chosenText.setTextColor(CalendarApplication.getAppResources().getColor(R.color.colorAccent));
    }

    /**
     * It only delegates to resetImages. Row taps use it, while onCreateView calls resetImages
     * directly.
     */
    public void selectImage(ImageView image) {
        resetImages(image);
    }


    /**
     * The caller of setListener implements this. onRepeatSelected receives repeatUnit and
     * repeatText on "done", and onNoRepeat receives RepeatUnit.Never.
     */
    public interface OnRepeatSelectedListener {

        void onRepeatSelected(EventModelHelper.RepeatUnit unit, String text);

        void onNoRepeat(EventModelHelper.RepeatUnit never);
    }
}

/*
 * Each show method turns a fixed array of stored values into display labels and pre-checks the
 * entry equal to the current preference. It then passes a callback to showChoiceDialog, which adds
 * one radio button per label and reports the chosen index when OK is tapped. The callback writes
 * the array entry at that index before it sets the dialog's state.
 */
package dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseCalendarPresenter;
import app.misc.CalendarUtils;
import app.settings.AppPreferences;

import java.util.Calendar;
import java.util.Locale;

import pl.weldevo.unicorncalendar.R;

/**
 * First-run setup dialogs: date format, time format and first day of the week. Each one stores
 * the picked option in AppPreferences and marks its state as answered (1), so it is not shown
 * again.
 */
public class SetupDialogs {

    /**
     * Labels are built in array order, and the chosen index reads back into the same array, so
     * each entry must stay aligned with its label. These entries are the only values the dialogs
     * store.
     */
    private static final String[] DATE_FORMATS = {"dd-MM-yyyy", "MM-dd-yyyy", "dd-name-yyyy", "yyyy-MM-dd"};
    private static final String[] TIME_FORMATS = {"kk:mm", "hh:mm a"};
    private static final int[] FIRST_DAYS = {Calendar.MONDAY, Calendar.SUNDAY};

    private final Activity activity;
    private final BaseCalendarPresenter.SetupSettings setupSettings;
    private final AppPreferences preferences;

    /**
     * The preferences object is taken from SetupSettings once, here.
     */
    public SetupDialogs(Activity activity, BaseCalendarPresenter.SetupSettings setupSettings) {
        this.activity = activity;
        this.setupSettings = setupSettings;
        this.preferences = setupSettings.getPreferences();
    }

    /**
     * Date format; options are today's date in each of the four formats.
     */
    public void showFirstDialog() {
        String[] labels = new String[DATE_FORMATS.length];
        // Stays 0 when the stored format matches no entry, so the first option is pre-checked in
        // that case.
        int checked = 0;
        for (int i = 0; i < DATE_FORMATS.length; i++) {
            labels[i] = CalendarUtils.getTodayFormatted(DATE_FORMATS[i]);
            if (DATE_FORMATS[i].equals(preferences.getDateFormat())) checked = i;
        }
        showChoiceDialog(R.string.setup_date_format, labels, checked, which -> {
            preferences.setDateFormat(DATE_FORMATS[which]);
            setupSettings.setFirstDialogState(1);
        });
    }

    /**
     * Time format: 24 h or 12 h, shown as the current time in each.
     */
    public void showSecondDialog() {
        // One instant is used for both labels, so they show the same time in its 24 h and 12 h
        // forms.
        long now = Calendar.getInstance().getTimeInMillis();
        String[] labels = new String[TIME_FORMATS.length];
        int checked = 0;
        for (int i = 0; i < TIME_FORMATS.length; i++) {
            labels[i] = CalendarUtils.formatTimeOfDay(now, TIME_FORMATS[i]);
            if (TIME_FORMATS[i].equals(preferences.getTimeFormat())) checked = i;
        }
        showChoiceDialog(R.string.setup_time_format, labels, checked, which -> {
            preferences.setTimeFormat(TIME_FORMATS[which]);
            setupSettings.setSecondDialogState(1);
        });
    }

    /**
     * First day of the week: Monday or Sunday.
     */
    public void showThirdDialog() {
        Calendar day = Calendar.getInstance();
        String[] labels = new String[FIRST_DAYS.length];
        int checked = 0;
        for (int i = 0; i < FIRST_DAYS.length; i++) {
            // Moves the single Calendar to that weekday within its week. Only the localized day
            // name is used; for example, 2 gives Monday's name.
            day.set(Calendar.DAY_OF_WEEK, FIRST_DAYS[i]);
            labels[i] = day.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
            if (FIRST_DAYS[i] == preferences.getFirstDayOfWeek()) checked = i;
        }
        showChoiceDialog(R.string.setup_first_day, labels, checked, which -> {
            preferences.setFirstDayOfWeek(FIRST_DAYS[which]);
            setupSettings.setThirdDialogState(1);
        });
    }

    private interface OnChosen {
        void onChosen(int which);
    }

    /**
     * One option is always checked; OK stores it and closes the dialog, which cannot be cancelled.
     */
    private void showChoiceDialog(int titleRes, String[] labels, int checked, OnChosen onChosen) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_setup, null);
        ((TextView) view.findViewById(R.id.setup_title)).setText(titleRes);
        RadioGroup options = view.findViewById(R.id.setup_options);
        for (int i = 0; i < labels.length; i++) {
            RadioButton option = new RadioButton(activity);
            // A generated unique id lets the group check and report this button. The tag keeps its
            // label index for the OK handler.
            option.setId(View.generateViewId());
            option.setTag(i);
            option.setText(labels[i]);
            options.addView(option);
            if (i == checked) options.check(option.getId());
        }
        // The dialog cannot be cancelled: back and outside taps do nothing, so OK is the only way
        // to close it.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
        view.findViewById(R.id.setup_ok).setOnClickListener(v -> {
            // With nothing checked the group returns -1 and findViewById gives null, so the
            // pre-checked index is used instead.
            View picked = options.findViewById(options.getCheckedRadioButtonId());
            onChosen.onChosen(picked != null ? (int) picked.getTag() : checked);
            dialog.dismiss();
        });
        dialog.show();
    }
}

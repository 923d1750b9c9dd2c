package pl.weldevo.unicorncalendar.ui.calendar;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter;

import app.base.BaseFragment;
import app.base.BaseView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.calendar.decor.CalendarConfig;
import app.misc.CalendarUtils;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.R;

/**
 * Shows the month grid and reports header text, tile and layout heights, and date taps to the
 * CalendarListener given to newInstance.
 */
public class CalendarFragment extends BaseFragment<CalendarConfig> implements BaseView<CalendarConfig>, OnDateSelectedListener {

    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;

    @BindView(R.id.leftButtonExtender)
    TextView leftButtonExtender;
    @BindView(R.id.rightButtonExtender)
    TextView rightButtonExtender;

    @BindView(R.id.imageView_month_changer_left)
    ImageView imageViewMonthChangerLeft;
    @BindView(R.id.textviewMonthName)
    AppCompatTextView textViewMonthName;
    @BindView(R.id.imageView_month_changer_right)
    ImageView imageViewMonthChangerRight;
    @BindView(R.id.calendarNaviBarContainer)
    ConstraintLayout containerCalendarNaviBar;
    @BindView(R.id.guideline_calendar_navi)
    Guideline guidelineCalendarNavi;

    /**
     * Only newInstance sets this. The no-arg constructor leaves it null (a fragment the system
     * restores after rotation, which MainActivity then replaces), so notifyMonthChanged and
     * onViewCreated check for null before calling it.
     */
    private CalendarListener listener; //hosting class


    /**
     * Seeded in onCreateView so the equals check in onDateSelected always has a value to compare
     * with.
     */
    private Calendar selectedDate;
    /**
     * True for 400 ms after a first tap. A second tap on the same date inside that window counts
     * as a reselect.
     */
    private boolean selectionPending = false;
    /**
     * The one clear of selectionPending that is waiting; a new window moves it.
     */
    private final Runnable clearSelection = this::clearSelectionPending;

    private Unbinder unbinder;
    /**
     * Year at view creation, compared with the year shown in notifyMonthChanged.
     */
    int currentYear;




    private void setUpCalendarView() {
        calendarView.setTopbarVisible(false);

        calendarView.setOnDateChangedListener(this);
        calendarView.setShowOtherDates(MaterialCalendarView.SHOW_DEFAULTS);

        calendarView.setHeaderTextAppearance(R.style.CalendarWidgetHeader);
        calendarView.setWeekDayTextAppearance(R.style.CalendarWidgetWeekDays);
        calendarView.setDateTextAppearance(R.style.CalendarWidgetDays);
        calendarView.setWeekDayFormatter(new ArrayWeekDayFormatter(CalendarApplication.getAppResources().getTextArray(R.array.weekdays)));

        calendarView.setDayFormatter(presenter.getDayFormatter()); //applies custom day formatter
        calendarView.setTileWidthDp(presenter.getCellWidthWide());
        calendarView.setTileHeightDp(presenter.getCellWidthNarrow());

        // The first day of the week comes from presenter.getFirstDayOfWeek(). notifyMonthChanged
        // passes the same value to hasExtraWeekend so the header and the grid agree.
        calendarView.newState().setFirstDayOfWeek(presenter.getFirstDayOfWeek()).commit();
        calendarView.setOnMonthChangedListener(createMonthChangedListener());

        if (calendarView != null) {
            // Decorators are added on a later pass of the message loop, after setup has finished.
            // applyDecorators checks calendarView again because the view may be unbound by then.
            new Handler().post(this::applyDecorators);
        }

        calendarView.setWeekDayLabels(getWeekDayLabels());
    }


    private void applyDecorators() {
        // The posted call can run after unbind has nulled calendarView.
        if (this.calendarView != null) {
            this.calendarView.removeDecorators();
            this.calendarView.addDecorators(presenter.getDecorators());
        }
    }


    private void clearSelectionPending() {
        selectionPending = false;
    }

    /**
     * Perform any update work required in order to meet UI and functional requirements based on a month
     * being changed.
     *
     * @param widget MaterialCalendarView that is changing
     * @param day    CalendarDay representing the date visible in the view.
     */
    private void notifyMonthChanged(MaterialCalendarView widget, CalendarDay day) {

        // Header text has the form "<month name>, <year>".
        String text;
        if (currentYear != day.getYear())
            text = CalendarUtils.getMonthName(day.getCalendar()) + ", " + day.getYear();
        else
            text = CalendarUtils.getMonthName(day.getCalendar()) + ", " + day.getYear();
        if (listener != null) {
            listener.onHeaderUpdated(CalendarUtils.hasExtraWeekend(day.getCalendar(), presenter.getFirstDayOfWeek()),
                    calendarView.getTileHeight(), text);
        }
    }


    public CalendarFragment() {
        //factory constructor called via static newInstance() method
    }



    public static CalendarFragment newInstance(CalendarListener callbackListener) {
        CalendarFragment calendarFragment = new CalendarFragment();
        calendarFragment.listener = callbackListener;
        return calendarFragment;
    }


    /**
     * Create the listener object handling month change events for the calendar.
     *
     * @return OnMonthChangedListener
     */
    private OnMonthChangedListener createMonthChangedListener() {
        return (widget, date) -> notifyMonthChanged(widget, date);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_main_calendar, container, false);
        unbinder = ButterKnife.bind(this, view);

        final Calendar c = Calendar.getInstance();
        // Sets the initial header, because the month-changed listener only fires on later changes.
        textViewMonthName.setText(CalendarUtils.getMonthName(c)+", "+c.get(Calendar.YEAR));

        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        setUpCalendarView();
        selectedDate = calendarView.getCurrentDate().getCalendar();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /**
         * check if current day has events and reselect it if true
         * */
        if (listener != null && presenter.hasEventOn(calendarView.getCurrentDate().getCalendar())) {
            listener.onDateClicked(calendarView.getCurrentDate().getCalendar());
        }

        // Sizes are measured only while the presenter holds zero for the week height.
        if (presenter.getWeekHeight() == 0) {
            reportLayoutSizes();
        }
    }


    public String[] getWeekDayLabels() {
        final ArrayList<String> dates = new ArrayList<>();
        Calendar dateCal = Calendar.getInstance();
        // When getActivity() is null, seven empty labels are returned so each weekday column still gets a
        // label.
        if (getActivity() != null) {
            // i runs from 1 to 7, matching Calendar.SUNDAY to Calendar.SATURDAY, so the labels
            // always start on Sunday.
            for (int i = 1; i < 8; i++) {
                dateCal.set(Calendar.DAY_OF_WEEK, i);
                dates.add(dateCal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()));
            }
        } else
            return new String[]{"", "", "", "", "", "", ""};

        return dates.toArray(new String[0]);
    }


    public void updateCalendarConfig() {
        if (calendarView != null) {
            calendarView.removeDecorators();
            calendarView.addDecorators(presenter.getDecorators());
            // Commits the first day again so the grid follows a changed config.
            calendarView.state().edit().setFirstDayOfWeek(presenter.getFirstDayOfWeek()).commit();
        }
    }


    // waits for the next layout pass before reporting the measured sizes
    public void reportLayoutSizes() {
        MaterialCalendarView calendar = getActivity().findViewById(R.id.calendarView);
        ConstraintLayout layout = getActivity().findViewById(R.id.calendarNaviBarContainer);
        // Each listener removes itself after its first callback, so one call reports exactly one
        // tile height and one layout height from the next layout pass.
        calendar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                listener.onTileHeightChanged(calendar.getTileHeight());
                calendar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                listener.onLayoutHeightChanged(layout.getHeight());
                layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    public void showNextMonth() {
        calendarView.goToNext();
    }

    public void showPreviousMonth() {
        calendarView.goToPrevious();
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // Fires on every tap, including the second tap of a reselect.
        listener.onDateClicked(date.getCalendar());
        // Example: a tap on a date at 0 ms, then the same date at 300 ms, gives onDateReselected.
        // A repeat at 500 ms comes after the clear posted at 400 ms, so it starts a new window.
        if (selectionPending && selectedDate.equals(date.getCalendar())) {
            listener.onDateReselected(date.getCalendar());
        } else {
            selectionPending = true;
            // Every non-reselect tap moves the clear to 400 ms after itself, so a clear posted
            // for an earlier tap cannot end a later window early.
            widget.removeCallbacks(clearSelection);
            widget.postDelayed(clearSelection, 400);
        }

        selectedDate = date.getCalendar();
    }

    public interface CalendarListener {
        public void onTileHeightChanged(int tileHeight);

        public void onLayoutHeightChanged(int actionLayoutHeight);

        public void onHeaderUpdated(boolean hasExtraVisibleDays, int tileHeight, String headerText);

        public void onDateClicked(Calendar date);

        public void onDateReselected(Calendar date);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Runs in onAttach, before onCreateView, so no bound view exists yet.
        presenter.showSetupDialogs(getActivity());
    }
}

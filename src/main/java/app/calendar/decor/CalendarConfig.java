package app.calendar.decor;

import android.app.Activity;

import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.format.DayFormatter;

import app.base.BasePresenter;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Supplies the calendar view's cell sizes, day labels, decorators and first-run setup dialogs.
 * getFirstDayOfWeek is redeclared from BasePresenter.
 */
public interface CalendarConfig extends BasePresenter {

    void showSetupDialogs(Activity activity);

    int getCellWidthWide();

    @Override
    int getFirstDayOfWeek();

    DayFormatter getDayFormatter();

    boolean hasEventOn(Calendar calendar);

    int getWeekHeight();

    ArrayList<DayViewDecorator> getDecorators();

    int getCellWidthNarrow();
}

/*
 * Sets CalendarFragment's eight view fields from views found by id under the fragment's inflated
 * layout, and clears them on unbind. The fragment creates this binding through ButterKnife.bind in
 * onCreateView and calls unbind in onDestroyView, so each inflated view gets its own binding. No
 * listeners are attached, so unbind only nulls fields.
 */
package pl.weldevo.unicorncalendar.ui.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import butterknife.internal.Utils;

import pl.weldevo.unicorncalendar.R;

public class CalendarFragment_ViewBinding implements Unbinder {
  private CalendarFragment target;

  /**
   * Each lookup throws IllegalStateException, naming the quoted field, if the id is missing from
   * source or the view has a different type.
   */
  public CalendarFragment_ViewBinding(CalendarFragment target, View source) {
    this.target = target;

    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    target.guidelineCalendarNavi = Utils.findRequiredViewAsType(source, R.id.guideline_calendar_navi, "field 'guidelineCalendarNavi'", Guideline.class);
    target.imageViewMonthChangerLeft = Utils.findRequiredViewAsType(source, R.id.imageView_month_changer_left, "field 'imageViewMonthChangerLeft'", ImageView.class);
    target.textViewMonthName = Utils.findRequiredViewAsType(source, R.id.textviewMonthName, "field 'textViewMonthName'", AppCompatTextView.class);
    target.imageViewMonthChangerRight = Utils.findRequiredViewAsType(source, R.id.imageView_month_changer_right, "field 'imageViewMonthChangerRight'", ImageView.class);
    target.containerCalendarNaviBar = Utils.findRequiredViewAsType(source, R.id.calendarNaviBarContainer, "field 'containerCalendarNaviBar'", ConstraintLayout.class);
    target.leftButtonExtender = Utils.findRequiredViewAsType(source, R.id.leftButtonExtender, "field 'leftButtonExtender'", TextView.class);
    target.rightButtonExtender = Utils.findRequiredViewAsType(source, R.id.rightButtonExtender, "field 'rightButtonExtender'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fields such as calendarView are null until the next bind, which is why the
    // fragment's methods check calendarView for null.
    target.calendarView = null;
    target.guidelineCalendarNavi = null;
    target.imageViewMonthChangerLeft = null;
    target.textViewMonthName = null;
    target.imageViewMonthChangerRight = null;
    target.containerCalendarNaviBar = null;
    target.leftButtonExtender = null;
    target.rightButtonExtender = null;
  }
}

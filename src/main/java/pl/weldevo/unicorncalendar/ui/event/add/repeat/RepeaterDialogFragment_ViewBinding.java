/*
 * Connects RepeaterDialogFragment to its inflated layout. The constructor looks up each view by
 * id, casts it to the field's type and stores it in the fragment, and it routes clicks on eight
 * views to onViewClicked. It keeps its own references to those eight views so that unbind can
 * detach their listeners. unbind nulls the nineteen bound fields and the listeners, and it may run
 * only once, which matches the single call in the fragment's onDestroyView.
 */
package pl.weldevo.unicorncalendar.ui.event.add.repeat;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.weldevo.unicorncalendar.R;

public class RepeaterDialogFragment_ViewBinding implements Unbinder {
  /**
   * This stays non-null while bound. unbind sets it to null first, so the check at the top of
   * unbind detects a second call.
   */
  private RepeaterDialogFragment target;

  /**
   * These are kept only so unbind can remove the click listeners. The "done" view has no field in
   * the fragment and is held only here.
   */
  private View noRepeatsView;
  private View monthsXDayView;
  private View monthsView;
  private View monthsLastDayView;
  private View yearsView;
  private View daysView;
  private View weeksView;
  private View doneView;

  /**
   * Each required lookup throws if source lacks the id or if the view has another type, and the
   * quoted description names the field in the message. The lookups do not depend on one another.
   */
  public RepeaterDialogFragment_ViewBinding(final RepeaterDialogFragment target, View source) {
    this.target = target;

    View view;
    target.repeaterTextviewDays = Utils.findRequiredViewAsType(source, R.id.repeaterTextviewDays, "field 'repeaterTextviewDays'", AppCompatTextView.class);
    target.repeaterImageViewDays = Utils.findRequiredViewAsType(source, R.id.repeaterImageViewDays, "field 'repeaterImageViewDays'", ImageView.class);
    target.repeaterTextviewWeeks = Utils.findRequiredViewAsType(source, R.id.repeaterTextviewWeeks, "field 'repeaterTextviewWeeks'", AppCompatTextView.class);
    target.repeaterImageViewWeeks = Utils.findRequiredViewAsType(source, R.id.repeaterImageViewWeeks, "field 'repeaterImageViewWeeks'", ImageView.class);
    target.repeaterTextviewMonths = Utils.findRequiredViewAsType(source, R.id.repeaterTextviewMonths, "field 'repeaterTextviewMonths'", AppCompatTextView.class);
    target.repeaterImageViewMonths = Utils.findRequiredViewAsType(source, R.id.repeaterImageViewMonths, "field 'repeaterImageViewMonths'", ImageView.class);
    target.repeaterTextviewEveryYear = Utils.findRequiredViewAsType(source, R.id.repeaterTextviewEveryYear, "field 'repeaterTextviewEveryYear'", AppCompatTextView.class);
    target.repeaterImageViewYears = Utils.findRequiredViewAsType(source, R.id.repeaterImageViewYears, "field 'repeaterImageViewYears'", ImageView.class);
    // A clickable view is found once, cast for its field, and given a listener. The clicked view
    // itself is forwarded so that the switch in onViewClicked can match its id.
    view = Utils.findRequiredView(source, R.id.repeaterTextViewNoRepeats, "field 'repeaterTextViewNoRepeats' and method 'onViewClicked'");
    target.repeaterTextViewNoRepeats = Utils.castView(view, R.id.repeaterTextViewNoRepeats, "field 'repeaterTextViewNoRepeats'", AppCompatTextView.class);
    noRepeatsView = view;
    // DebouncingOnClickListener ignores a click that arrives before the posted re-enable from the
    // previous click has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutRepeaterMonthsXDay, "field 'layoutRepeaterMonthsXDay' and method 'onViewClicked'");
    target.layoutRepeaterMonthsXDay = Utils.castView(view, R.id.layoutRepeaterMonthsXDay, "field 'layoutRepeaterMonthsXDay'", ConstraintLayout.class);
    monthsXDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutRepeaterMonths, "field 'layoutRepeaterMonths' and method 'onViewClicked'");
    target.layoutRepeaterMonths = Utils.castView(view, R.id.layoutRepeaterMonths, "field 'layoutRepeaterMonths'", ConstraintLayout.class);
    monthsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.repeaterTextviewMonthsLastDay = Utils.findRequiredViewAsType(source, R.id.repeaterTextviewMonthsLastDay, "field 'repeaterTextviewMonthsLastDay'", AppCompatTextView.class);
    target.repeaterImageViewMonthsLastDay = Utils.findRequiredViewAsType(source, R.id.repeaterImageViewMonthsLastDay, "field 'repeaterImageViewMonthsLastDay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutRepeaterMonthsLastDay, "field 'layoutRepeaterMonthsLastDay' and method 'onViewClicked'");
    target.layoutRepeaterMonthsLastDay = Utils.castView(view, R.id.layoutRepeaterMonthsLastDay, "field 'layoutRepeaterMonthsLastDay'", ConstraintLayout.class);
    monthsLastDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.repeaterTextviewMonthsXDay = Utils.findRequiredViewAsType(source, R.id.repeaterTextviewMonthsXDay, "field 'repeaterTextviewMonthsXDay'", AppCompatTextView.class);
    target.repeaterImageViewMonthsXDay = Utils.findRequiredViewAsType(source, R.id.repeaterImageViewMonthsXDay, "field 'repeaterImageViewMonthsXDay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutRepeaterYears, "field 'layoutRepeaterYears' and method 'onViewClicked'");
    target.layoutRepeaterYears = Utils.castView(view, R.id.layoutRepeaterYears, "field 'layoutRepeaterYears'", ConstraintLayout.class);
    yearsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutRepeaterDays, "field 'layoutRepeaterDays' and method 'onViewClicked'");
    target.layoutRepeaterDays = Utils.castView(view, R.id.layoutRepeaterDays, "field 'layoutRepeaterDays'", ConstraintLayout.class);
    daysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutRepeaterWeeks, "field 'layoutRepeaterWeeks' and method 'onViewClicked'");
    target.layoutRepeaterWeeks = Utils.castView(view, R.id.layoutRepeaterWeeks, "field 'layoutRepeaterWeeks'", ConstraintLayout.class);
    weeksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // "done" needs only a click handler, so nothing is written into the fragment for it.
    view = Utils.findRequiredView(source, R.id.repeatDoneTextView, "method 'onViewClicked'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RepeaterDialogFragment target = this.target;
    // A second call fails here with IllegalStateException, because target was already nulled by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This nulls every field the constructor set, so the fragment holds no views once it is
    // unbound.
    target.repeaterTextviewDays = null;
    target.repeaterImageViewDays = null;
    target.repeaterTextviewWeeks = null;
    target.repeaterImageViewWeeks = null;
    target.repeaterTextviewMonths = null;
    target.repeaterImageViewMonths = null;
    target.repeaterTextviewEveryYear = null;
    target.repeaterImageViewYears = null;
    target.repeaterTextViewNoRepeats = null;
    target.layoutRepeaterMonthsXDay = null;
    target.layoutRepeaterMonths = null;
    target.repeaterTextviewMonthsLastDay = null;
    target.repeaterImageViewMonthsLastDay = null;
    target.layoutRepeaterMonthsLastDay = null;
    target.repeaterTextviewMonthsXDay = null;
    target.repeaterImageViewMonthsXDay = null;
    target.layoutRepeaterYears = null;
    target.layoutRepeaterDays = null;
    target.layoutRepeaterWeeks = null;

    // Removing the listeners breaks the link from each view back to the fragment, which the
    // anonymous listeners captured as target.
    noRepeatsView.setOnClickListener(null);
    noRepeatsView = null;
    monthsXDayView.setOnClickListener(null);
    monthsXDayView = null;
    monthsView.setOnClickListener(null);
    monthsView = null;
    monthsLastDayView.setOnClickListener(null);
    monthsLastDayView = null;
    yearsView.setOnClickListener(null);
    yearsView = null;
    daysView.setOnClickListener(null);
    daysView = null;
    weeksView.setOnClickListener(null);
    weeksView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}

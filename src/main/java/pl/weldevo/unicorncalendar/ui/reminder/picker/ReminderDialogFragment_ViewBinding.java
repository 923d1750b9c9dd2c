/*
 * Connects ReminderDialogFragment's bound fields to the views of its inflated layout and routes
 * clicks on six of them to onViewClicked. The constructor looks up each id in source, checks its
 * type and assigns the field. Ids that also carry a click get a DebouncingOnClickListener, and
 * their view is kept in a private field so unbind can detach it. unbind clears the fragment's
 * fields and those listeners; after that target is null and a second call throws. ButterKnife.bind
 * in the fragment's onCreateView creates this object, and onDestroyView calls unbind.
 */
package pl.weldevo.unicorncalendar.ui.reminder.picker;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.weldevo.unicorncalendar.R;

public class ReminderDialogFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind tests it to refuse a second run.
   */
  private ReminderDialogFragment target;

  /**
   * Each of these six holds a view that got a click listener, so unbind can remove the listener
   * without a new lookup.
   */
  private View viewLayoutMinutes;

  private View viewLayoutHours;

  private View viewLayoutDays;

  private View viewLayoutWeeks;

  private View viewTextviewDone;

  private View viewTextviewNoReminder;

  public ReminderDialogFragment_ViewBinding(final ReminderDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when no view has the id or the
    // view has another type, so a layout change that drops one of these ids shows up here at bind
    // time.
    target.reminderDialogTitle = Utils.findRequiredViewAsType(source, R.id.reminder_dialog_title, "field 'reminderDialogTitle'", AppCompatTextView.class);
    target.edittextNumberOf = Utils.findRequiredViewAsType(source, R.id.edittext_number_of, "field 'edittextNumberOf'", EditText.class);
    target.reminderTextviewMinutes = Utils.findRequiredViewAsType(source, R.id.reminder_textview_minutes, "field 'reminderTextviewMinutes'", AppCompatTextView.class);
    View view;
    // Views with a click are looked up once with findRequiredView and then cast, as the same View
    // object serves both the field and the listener; the description string names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.layout_minutes, "field 'layoutMinutes' and method 'onViewClicked'");
    target.layoutMinutes = Utils.castView(view, R.id.layout_minutes, "field 'layoutMinutes'", ConstraintLayout.class);
    viewLayoutMinutes = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a rapid
    // second tap on a row or on done does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_hours, "field 'layoutHours' and method 'onViewClicked'");
    target.layoutHours = Utils.castView(view, R.id.layout_hours, "field 'layoutHours'", ConstraintLayout.class);
    viewLayoutHours = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.reminderTextviewDays = Utils.findRequiredViewAsType(source, R.id.reminder_textview_days, "field 'reminderTextviewDays'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_days, "field 'layoutDays' and method 'onViewClicked'");
    target.layoutDays = Utils.castView(view, R.id.layout_days, "field 'layoutDays'", ConstraintLayout.class);
    viewLayoutDays = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.reminderTextviewWeeks = Utils.findRequiredViewAsType(source, R.id.reminder_textview_weeks, "field 'reminderTextviewWeeks'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_weeks, "field 'layoutWeeks' and method 'onViewClicked'");
    target.layoutWeeks = Utils.castView(view, R.id.layout_weeks, "field 'layoutWeeks'", ConstraintLayout.class);
    viewLayoutWeeks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a plain View, so no type check is made.
    target.dividerWeeksNotification = Utils.findRequiredView(source, R.id.divider_weeks_notification, "field 'dividerWeeksNotification'");
    view = Utils.findRequiredView(source, R.id.reminder_textview_done, "field 'reminderTextviewDone' and method 'onViewClicked'");
    target.reminderTextviewDone = Utils.castView(view, R.id.reminder_textview_done, "field 'reminderTextviewDone'", AppCompatTextView.class);
    viewTextviewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.reminderChecbkoxMinutes = Utils.findRequiredViewAsType(source, R.id.reminder_checbkox_minutes, "field 'reminderChecbkoxMinutes'", ImageView.class);
    target.reminderTextviewHours = Utils.findRequiredViewAsType(source, R.id.reminder_textview_hours, "field 'reminderTextviewHours'", AppCompatTextView.class);
    target.reminderChecbkoxHours = Utils.findRequiredViewAsType(source, R.id.reminder_checbkox_hours, "field 'reminderChecbkoxHours'", ImageView.class);
    target.reminderChecbkoxDays = Utils.findRequiredViewAsType(source, R.id.reminder_checbkox_days, "field 'reminderChecbkoxDays'", ImageView.class);
    target.reminderChecbkoxWeeks = Utils.findRequiredViewAsType(source, R.id.reminder_checbkox_weeks, "field 'reminderChecbkoxWeeks'", ImageView.class);
    target.guidelineMinutes = Utils.findRequiredViewAsType(source, R.id.guideline_minutes, "field 'guidelineMinutes'", Guideline.class);
    target.guidelineHours = Utils.findRequiredViewAsType(source, R.id.guideline_hours, "field 'guidelineHours'", Guideline.class);
    target.guidelineDays = Utils.findRequiredViewAsType(source, R.id.guideline_days, "field 'guidelineDays'", Guideline.class);
    target.guidelineWeeks = Utils.findRequiredViewAsType(source, R.id.guideline_weeks, "field 'guidelineWeeks'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.reminder_textview_noReminder, "field 'reminderTextviewNoReminder' and method 'onViewClicked'");
    target.reminderTextviewNoReminder = Utils.castView(view, R.id.reminder_textview_noReminder, "field 'reminderTextviewNoReminder'", AppCompatTextView.class);
    viewTextviewNoReminder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.guidelineTextviewEnd = Utils.findRequiredViewAsType(source, R.id.guideline_textview_end, "field 'guidelineTextviewEnd'", Guideline.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first means any later call hits the
    // exception.
    ReminderDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these stops the fragment from holding views after its view is destroyed; code that
    // runs later, such as the key listener, sees null.
    target.reminderDialogTitle = null;
    target.edittextNumberOf = null;
    target.reminderTextviewMinutes = null;
    target.layoutMinutes = null;
    target.layoutHours = null;
    target.reminderTextviewDays = null;
    target.layoutDays = null;
    target.reminderTextviewWeeks = null;
    target.layoutWeeks = null;
    target.dividerWeeksNotification = null;
    target.reminderTextviewDone = null;
    target.reminderChecbkoxMinutes = null;
    target.reminderTextviewHours = null;
    target.reminderChecbkoxHours = null;
    target.reminderChecbkoxDays = null;
    target.reminderChecbkoxWeeks = null;
    target.guidelineMinutes = null;
    target.guidelineHours = null;
    target.guidelineDays = null;
    target.guidelineWeeks = null;
    target.reminderTextviewNoReminder = null;
    target.guidelineTextviewEnd = null;

    // The anonymous listeners capture target, so removing them drops the views' references to the
    // fragment.
    viewLayoutMinutes.setOnClickListener(null);
    viewLayoutMinutes = null;
    viewLayoutHours.setOnClickListener(null);
    viewLayoutHours = null;
    viewLayoutDays.setOnClickListener(null);
    viewLayoutDays = null;
    viewLayoutWeeks.setOnClickListener(null);
    viewLayoutWeeks = null;
    viewTextviewDone.setOnClickListener(null);
    viewTextviewDone = null;
    viewTextviewNoReminder.setOnClickListener(null);
    viewTextviewNoReminder = null;
  }
}

/*
 * Binds the settings screen's layout to a SettingsActivity: the constructor looks up every view by
 * id, stores each one in the matching field of the activity, and attaches click listeners to
 * eleven row containers. Each listener forwards the click to the activity's single onViewClicked
 * method. The binding keeps its own reference to every clickable view in a private field, because
 * unbind first clears the activity's fields and then needs those references to detach the
 * listeners. The activity is held until unbind runs, and unbind can succeed only once.
 */
package pl.weldevo.unicorncalendar.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import pl.weldevo.unicorncalendar.R;

/**
 * Used in SettingsActivity to bind elements from layout to code
 */

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. Unbind sets it to null, and a null value is how the
   * binding knows it has already been cleared.
   */
  private SettingsActivity target;

  /**
   * The binding keeps its own reference to the sound row, separate from target.layoutSound, so
   * unbind can still detach the listener after the activity field is set to null.
   */
  private View viewLayoutSound;

  private View viewLayoutAnimation;

  private View viewLayoutFirstDaySunday;

  private View viewLayoutFirstDayMonday;

  private View viewLayoutTimeFormatKkMm;

  private View viewLayoutTimeFormatHhMmA;

  /**
   * Holds the same view as viewLayoutDateFormatDdMMYyyyClickOnly, because both come from the id
   * layoutDateFormatDdMMYyyy.
   */
  private View viewLayoutDateFormatDdMMYyyy;

  private View viewLayoutDateFormatMMDdYyyy;

  private View viewLayoutDateFormatDdNameYyyy;

  private View viewLayoutDateFormatYyyyMMDd;

  /**
   * Holds the second reference to the dd-MM-yyyy row, which is the view whose listener the
   * constructor sets last. Unbind clears listeners through this field and through
   * viewLayoutDateFormatDdMMYyyy alike.
   */
  private View viewLayoutDateFormatDdMMYyyyClickOnly;

  /**
   * Each Utils lookup searches source by id and throws an exception if the id is missing or the
   * view has the wrong class. A layout without any of these ids therefore fails here instead of
   * leaving a null field. If a lookup partway through throws, the fields and listeners set before
   * it stay in place.
   */
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable row. It holds the row between the lookup, the
    // cast, the stored reference and the listener registration.
    View view;
    // The quoted text only appears in the exception message when the lookup fails, so it names the
    // field rather than the id.
    target.guidelineMenuWeatherbar = Utils.findRequiredViewAsType(source, R.id.guidelineMenuWeatherbar, "field 'guidelineMenuWeatherbar'", Guideline.class);
    target.addtaskMenuIcon = Utils.findRequiredViewAsType(source, R.id.addTaskMenuIcon, "field 'addtaskMenuIcon'", ImageView.class);
    target.weatherBar = Utils.findRequiredViewAsType(source, R.id.weatherBar, "field 'weatherBar'", Toolbar.class);
    target.removeAdsCta = Utils.findRequiredViewAsType(source, R.id.removeAdsCta, "field 'removeAdsCta'", ImageView.class);
    target.guidelineMenuWeatherbarClock = Utils.findRequiredViewAsType(source, R.id.guidelineMenuWeatherbarClock, "field 'guidelineMenuWeatherbarClock'", Guideline.class);
    target.weatherBarTextviewDate = Utils.findRequiredViewAsType(source, R.id.weatherBarTextviewDate, "field 'weatherBarTextviewDate'", AppCompatTextView.class);
    target.unicornGlitter = Utils.findRequiredViewAsType(source, R.id.unicornGlitter, "field 'unicornGlitter'", ImageView.class);
    target.calendarBackgroundTwoTabs = Utils.findRequiredViewAsType(source, R.id.calendarBackgroundTwoTabs, "field 'calendarBackgroundTwoTabs'", ImageView.class);
    target.calendarBackgroundOneTab = Utils.findRequiredViewAsType(source, R.id.calendarBackgroundOneTab, "field 'calendarBackgroundOneTab'", ImageView.class);
    target.guidelineSideMenu = Utils.findRequiredViewAsType(source, R.id.guidelineSideMenu, "field 'guidelineSideMenu'", Guideline.class);
    target.guidelineSingleTab = Utils.findRequiredViewAsType(source, R.id.guidelineSingleTab, "field 'guidelineSingleTab'", Guideline.class);
    target.menuBarSettings = Utils.findRequiredViewAsType(source, R.id.menu_bar_settings, "field 'menuBarSettings'", ImageView.class);
    target.menuBarTodo = Utils.findRequiredViewAsType(source, R.id.menu_bar_todo, "field 'menuBarTodo'", ImageView.class);
    target.menuBarEventsOnly = Utils.findRequiredViewAsType(source, R.id.menu_bar_events_only, "field 'menuBarEventsOnly'", ImageView.class);
    target.menuBarCalendar = Utils.findRequiredViewAsType(source, R.id.menu_bar_calendar, "field 'menuBarCalendar'", ImageView.class);
    target.guidelineMenuBarStart = Utils.findRequiredViewAsType(source, R.id.guidelineMenuBarStart, "field 'guidelineMenuBarStart'", Guideline.class);
    target.activityTitleTextView = Utils.findRequiredViewAsType(source, R.id.activityTitleTextView, "field 'activityTitleTextView'", TextView.class);
    target.menuContainer = Utils.findRequiredViewAsType(source, R.id.menuContainer, "field 'menuContainer'", ConstraintLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.settingsTextviewOthers = Utils.findRequiredViewAsType(source, R.id.settings_textview_others, "field 'settingsTextviewOthers'", AppCompatTextView.class);
    target.settingsTextviewSound = Utils.findRequiredViewAsType(source, R.id.settings_textview_sound, "field 'settingsTextviewSound'", AppCompatTextView.class);
    target.guidelineSound = Utils.findRequiredViewAsType(source, R.id.guidelineSound, "field 'guidelineSound'", Guideline.class);
    target.settingsCheckboxSound = Utils.findRequiredViewAsType(source, R.id.settings_checkbox_sound, "field 'settingsCheckboxSound'", ImageView.class);
    // A clickable row is found untyped first, because the same view is both stored as a field and
    // given a listener. The description names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.layoutSound, "field 'layoutSound' and method 'onViewClicked'");
    // The cast throws if the view found under layoutSound is not a ConstraintLayout.
    target.layoutSound = Utils.castView(view, R.id.layoutSound, "field 'layoutSound'", ConstraintLayout.class);
    // This reference must be saved before the activity field can be cleared. Otherwise unbind
    // could not reach the view to remove its listener.
    viewLayoutSound = view;
    // ButterKnife's debouncing listener calls doClick only while clicks are enabled, so quick
    // repeated taps do not all reach the activity. The anonymous class captures the final target,
    // so the view keeps a reference to the activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every row calls the same handler, so the clicked view passed here is the only thing that
        // tells the handler which row was tapped.
        target.onViewClicked(clicked);
      }
    });
    target.settingsTextiewAnimation = Utils.findRequiredViewAsType(source, R.id.settings_textiew_animation, "field 'settingsTextiewAnimation'", AppCompatTextView.class);
    target.settingsGuidelineAnimation = Utils.findRequiredViewAsType(source, R.id.settings_guideline_animation, "field 'settingsGuidelineAnimation'", Guideline.class);
    target.settingsCheckboxAnimation = Utils.findRequiredViewAsType(source, R.id.settings_checkbox_animation, "field 'settingsCheckboxAnimation'", ImageView.class);
    // The animation row follows the same pattern as the sound row: typed field, saved reference,
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.layoutAnimation, "field 'layoutAnimation' and method 'onViewClicked'");
    target.layoutAnimation = Utils.castView(view, R.id.layoutAnimation, "field 'layoutAnimation'", ConstraintLayout.class);
    viewLayoutAnimation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.settingsTextviewFirstDayOfWeek = Utils.findRequiredViewAsType(source, R.id.settings_textview_first_day_of_week, "field 'settingsTextviewFirstDayOfWeek'", AppCompatTextView.class);
    target.settingsTextviewFirstDaySunday = Utils.findRequiredViewAsType(source, R.id.settings_textview_first_day_sunday, "field 'settingsTextviewFirstDaySunday'", AppCompatTextView.class);
    target.settingsGuidelineFirstDaySunday = Utils.findRequiredViewAsType(source, R.id.settings_guideline_first_day_sunday, "field 'settingsGuidelineFirstDaySunday'", Guideline.class);
    target.settingsCheckboxFirstDaySunday = Utils.findRequiredViewAsType(source, R.id.settings_checkbox_first_day_sunday, "field 'settingsCheckboxFirstDaySunday'", ImageView.class);
    // The Sunday and Monday rows are separate views with separate listeners. They report to the
    // same handler, so they differ only in the view passed to it.
    view = Utils.findRequiredView(source, R.id.layoutFirstDaySunday, "field 'layoutFirstDaySunday' and method 'onViewClicked'");
    target.layoutFirstDaySunday = Utils.castView(view, R.id.layoutFirstDaySunday, "field 'layoutFirstDaySunday'", ConstraintLayout.class);
    viewLayoutFirstDaySunday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.settingsTextviewFirstDayMonday = Utils.findRequiredViewAsType(source, R.id.settings_textview_first_day_monday, "field 'settingsTextviewFirstDayMonday'", AppCompatTextView.class);
    target.guidelineFirstDayMonday = Utils.findRequiredViewAsType(source, R.id.guidelineFirstDayMonday, "field 'guidelineFirstDayMonday'", Guideline.class);
    target.settingsCheckboxFirstDayMonday = Utils.findRequiredViewAsType(source, R.id.settings_checkbox_first_day_monday, "field 'settingsCheckboxFirstDayMonday'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutFirstDayMonday, "field 'layoutFirstDayMonday' and method 'onViewClicked'");
    target.layoutFirstDayMonday = Utils.castView(view, R.id.layoutFirstDayMonday, "field 'layoutFirstDayMonday'", ConstraintLayout.class);
    viewLayoutFirstDayMonday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The time-format section has two clickable rows, set up at 125 and 137, in the same way as
    // the rows above.
    target.settingsTextviewTimeFormat = Utils.findRequiredViewAsType(source, R.id.settings_textview_time_format, "field 'settingsTextviewTimeFormat'", AppCompatTextView.class);
    target.settingsTextviewKkMm = Utils.findRequiredViewAsType(source, R.id.settings_textview_kk_mm, "field 'settingsTextviewKkMm'", AppCompatTextView.class);
    target.guidelineKkMm = Utils.findRequiredViewAsType(source, R.id.guidelineKkMm, "field 'guidelineKkMm'", Guideline.class);
    target.settingsCheckboxKkMm = Utils.findRequiredViewAsType(source, R.id.settings_checkbox_kk_mm, "field 'settingsCheckboxKkMm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutTimeFormatKkMm, "field 'layoutTimeFormatKkMm' and method 'onViewClicked'");
    target.layoutTimeFormatKkMm = Utils.castView(view, R.id.layoutTimeFormatKkMm, "field 'layoutTimeFormatKkMm'", ConstraintLayout.class);
    viewLayoutTimeFormatKkMm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.settingsTextiewHhMmA = Utils.findRequiredViewAsType(source, R.id.settings_textiew_hh_mm_a, "field 'settingsTextiewHhMmA'", AppCompatTextView.class);
    target.settingsGuidelineHhMmA = Utils.findRequiredViewAsType(source, R.id.settings_guideline_hh_mm_a, "field 'settingsGuidelineHhMmA'", Guideline.class);
    target.settingsCheckboxHhMmA = Utils.findRequiredViewAsType(source, R.id.settings_checkbox_hh_mm_a, "field 'settingsCheckboxHhMmA'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutTimeFormatHhMmA, "field 'layoutTimeFormatHhMmA' and method 'onViewClicked'");
    target.layoutTimeFormatHhMmA = Utils.castView(view, R.id.layoutTimeFormatHhMmA, "field 'layoutTimeFormatHhMmA'", ConstraintLayout.class);
    viewLayoutTimeFormatHhMmA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.settingsTextviewDateFormat = Utils.findRequiredViewAsType(source, R.id.settings_textview_date_format, "field 'settingsTextviewDateFormat'", AppCompatTextView.class);
    target.settingsTextviewDdMMYyyy = Utils.findRequiredViewAsType(source, R.id.settings_textview_dd_MMMM_yyyy, "field 'settingsTextviewDdMMYyyy'", AppCompatTextView.class);
    target.guidelineDdMMYyyy = Utils.findRequiredViewAsType(source, R.id.guidelineDdMMYyyy, "field 'guidelineDdMMYyyy'", Guideline.class);
    target.settingsCheckboxDdMMYyyy = Utils.findRequiredViewAsType(source, R.id.settings_checkbox_dd_MMMM_yyyy, "field 'settingsCheckboxDdMMYyyy'", ImageView.class);
    // This is the first of two listener registrations on this view. The second one, set at the end
    // of the constructor, replaces it.
    view = Utils.findRequiredView(source, R.id.layoutDateFormatDdMMYyyy, "field 'layoutDateFormatDdMMYyyy' and method 'onViewClicked'");
    target.layoutDateFormatDdMMYyyy = Utils.castView(view, R.id.layoutDateFormatDdMMYyyy, "field 'layoutDateFormatDdMMYyyy'", ConstraintLayout.class);
    viewLayoutDateFormatDdMMYyyy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The date-format rows follow in order: this one, dd-name-yyyy and yyyy-MM-dd. Each one
    // repeats the find, cast, save and listen steps.
    target.settingsTextiewMMDdYyyy = Utils.findRequiredViewAsType(source, R.id.settings_textiew_mmmm_dd_yyyy, "field 'settingsTextiewMMDdYyyy'", AppCompatTextView.class);
    target.settingsGuidelineMMDdYyyy = Utils.findRequiredViewAsType(source, R.id.settings_guideline_mmmm_dd_yyyy, "field 'settingsGuidelineMMDdYyyy'", Guideline.class);
    target.settingsCheckboxMMDdYyyy = Utils.findRequiredViewAsType(source, R.id.settings_checkbox_mmmm_dd_yyyy, "field 'settingsCheckboxMMDdYyyy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutDateFormatMMDdYyyy, "field 'layoutDateFormatMMDdYyyy' and method 'onViewClicked'");
    target.layoutDateFormatMMDdYyyy = Utils.castView(view, R.id.layoutDateFormatMMDdYyyy, "field 'layoutDateFormatMMDdYyyy'", ConstraintLayout.class);
    viewLayoutDateFormatMMDdYyyy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.settingsTextviewDdNameYyyy = Utils.findRequiredViewAsType(source, R.id.settings_textview_dd_name_yyyy, "field 'settingsTextviewDdNameYyyy'", AppCompatTextView.class);
    target.settingsGuidelineDdNameYyyy = Utils.findRequiredViewAsType(source, R.id.settings_guideline_dd_name_yyyy, "field 'settingsGuidelineDdNameYyyy'", Guideline.class);
    target.settingsCheckboxDdNameYyyy = Utils.findRequiredViewAsType(source, R.id.settings_checkbox_dd_name_yyyy, "field 'settingsCheckboxDdNameYyyy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutDateFormatDdNameYyyy, "field 'layoutDateFormatDdNameYyyy' and method 'onViewClicked'");
    target.layoutDateFormatDdNameYyyy = Utils.castView(view, R.id.layoutDateFormatDdNameYyyy, "field 'layoutDateFormatDdNameYyyy'", ConstraintLayout.class);
    viewLayoutDateFormatDdNameYyyy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.settingsTextviewYyyyMMDd = Utils.findRequiredViewAsType(source, R.id.settings_textview_yyyy_MMMM_dd, "field 'settingsTextviewYyyyMMDd'", AppCompatTextView.class);
    target.settingsGuidelineYyyyMMDd = Utils.findRequiredViewAsType(source, R.id.settings_guideline_yyyy_mmmm_dd, "field 'settingsGuidelineYyyyMMDd'", Guideline.class);
    target.settingsCheckboxYyyyMMDd = Utils.findRequiredViewAsType(source, R.id.settings_checkbox_yyyy_MMMM_dd, "field 'settingsCheckboxYyyyMMDd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutDateFormatYyyyMMDd, "field 'layoutDateFormatYyyyMMDd' and method 'onViewClicked'");
    target.layoutDateFormatYyyyMMDd = Utils.castView(view, R.id.layoutDateFormatYyyyMMDd, "field 'layoutDateFormatYyyyMMDd'", ConstraintLayout.class);
    viewLayoutDateFormatYyyyMMDd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These lookups have no listeners. Each one searches independently from source, so their
    // position after the rows does not change the result.
    target.settingsScrollView = Utils.findRequiredViewAsType(source, R.id.settings_scroll_view, "field 'settingsScrollView'", ScrollView.class);
    target.weatherBarBackground = Utils.findRequiredViewAsType(source, R.id.weatherBarBackground, "field 'weatherBarBackground'", ImageView.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.backgroundImageView, "field 'backgroundImageView'", ImageView.class);
    // The star views use the ids star1 to star4, which do not match their field names. The
    // description string keeps the field name so errors point to the Java side.
    target.imageViewStar1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'imageViewStar1'", ImageView.class);
    target.imageViewStar2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'imageViewStar2'", ImageView.class);
    target.imageViewStar3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'imageViewStar3'", ImageView.class);
    target.imageViewStar4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'imageViewStar4'", ImageView.class);
    // The dd-MM-yyyy row once more, for clicks only: the private field below keeps it so that
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.layoutDateFormatDdMMYyyy, "method 'onViewClicked'");
    // The view found here is the same object as the one stored at 152, because both lookups use
    // the same id.
    viewLayoutDateFormatDdMMYyyyClickOnly = view;
    // A View holds only one OnClickListener, so this call replaces the one set at 153. Both
    // forward to onViewClicked, so a tap on this row still reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears everything the constructor set up, in three steps: the target reference, the activity's
   * view fields, and the click listeners. It must run at most once per binding.
   */
  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second call finds target already null and throws, so a repeated unbind shows up as an
    // error instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields. If anything below throws, a later call will
    // still report the binding as cleared rather than trying again.
    this.target = null;

    // Setting each field to null lets the views be released while the activity object lives on.
    // Any code that reads these fields after unbind gets null.
    target.guidelineMenuWeatherbar = null;
    target.addtaskMenuIcon = null;
    target.weatherBar = null;
    target.removeAdsCta = null;
    target.guidelineMenuWeatherbarClock = null;
    target.weatherBarTextviewDate = null;
    target.unicornGlitter = null;
    target.calendarBackgroundTwoTabs = null;
    target.calendarBackgroundOneTab = null;
    target.guidelineSideMenu = null;
    target.guidelineSingleTab = null;
    target.menuBarSettings = null;
    target.menuBarTodo = null;
    target.menuBarEventsOnly = null;
    target.menuBarCalendar = null;
    target.guidelineMenuBarStart = null;
    target.activityTitleTextView = null;
    target.menuContainer = null;
    target.constraintLayout = null;
    target.settingsTextviewOthers = null;
    target.settingsTextviewSound = null;
    target.guidelineSound = null;
    target.settingsCheckboxSound = null;
    // Only the activity's reference to each clickable row is cleared here. The listener stays on
    // the view until the second block below runs.
    target.layoutSound = null;
    target.settingsTextiewAnimation = null;
    target.settingsGuidelineAnimation = null;
    target.settingsCheckboxAnimation = null;
    target.layoutAnimation = null;
    target.settingsTextviewFirstDayOfWeek = null;
    target.settingsTextviewFirstDaySunday = null;
    target.settingsGuidelineFirstDaySunday = null;
    target.settingsCheckboxFirstDaySunday = null;
    target.layoutFirstDaySunday = null;
    target.settingsTextviewFirstDayMonday = null;
    target.guidelineFirstDayMonday = null;
    target.settingsCheckboxFirstDayMonday = null;
    target.layoutFirstDayMonday = null;
    target.settingsTextviewTimeFormat = null;
    target.settingsTextviewKkMm = null;
    target.guidelineKkMm = null;
    target.settingsCheckboxKkMm = null;
    target.layoutTimeFormatKkMm = null;
    target.settingsTextiewHhMmA = null;
    target.settingsGuidelineHhMmA = null;
    target.settingsCheckboxHhMmA = null;
    target.layoutTimeFormatHhMmA = null;
    target.settingsTextviewDateFormat = null;
    target.settingsTextviewDdMMYyyy = null;
    target.guidelineDdMMYyyy = null;
    target.settingsCheckboxDdMMYyyy = null;
    target.layoutDateFormatDdMMYyyy = null;
    target.settingsTextiewMMDdYyyy = null;
    target.settingsGuidelineMMDdYyyy = null;
    target.settingsCheckboxMMDdYyyy = null;
    target.layoutDateFormatMMDdYyyy = null;
    target.settingsTextviewDdNameYyyy = null;
    target.settingsGuidelineDdNameYyyy = null;
    target.settingsCheckboxDdNameYyyy = null;
    target.layoutDateFormatDdNameYyyy = null;
    target.settingsTextviewYyyyMMDd = null;
    target.settingsGuidelineYyyyMMDd = null;
    target.settingsCheckboxYyyyMMDd = null;
    target.layoutDateFormatYyyyMMDd = null;
    target.settingsScrollView = null;
    target.weatherBarBackground = null;
    target.backgroundImageView = null;
    target.imageViewStar1 = null;
    target.imageViewStar2 = null;
    target.imageViewStar3 = null;
    // The last of the activity fields. Each field the constructor assigns has a matching null
    // assignment here, so a new binding needs a line in both places.
    target.imageViewStar4 = null;

    // Removing the listener drops the captured target reference that the view still holds. Without
    // this, the view would keep the activity reachable.
    viewLayoutSound.setOnClickListener(null);
    viewLayoutSound = null;
    viewLayoutAnimation.setOnClickListener(null);
    viewLayoutAnimation = null;
    viewLayoutFirstDaySunday.setOnClickListener(null);
    viewLayoutFirstDaySunday = null;
    viewLayoutFirstDayMonday.setOnClickListener(null);
    viewLayoutFirstDayMonday = null;
    viewLayoutTimeFormatKkMm.setOnClickListener(null);
    viewLayoutTimeFormatKkMm = null;
    viewLayoutTimeFormatHhMmA.setOnClickListener(null);
    viewLayoutTimeFormatHhMmA = null;
    // The dd-MM-yyyy row is reached through two fields that point to the same view. The listener
    // is cleared here, and the repeat call at 311 only sets it to null again.
    viewLayoutDateFormatDdMMYyyy.setOnClickListener(null);
    viewLayoutDateFormatDdMMYyyy = null;
    viewLayoutDateFormatMMDdYyyy.setOnClickListener(null);
    viewLayoutDateFormatMMDdYyyy = null;
    viewLayoutDateFormatDdNameYyyy.setOnClickListener(null);
    viewLayoutDateFormatDdNameYyyy = null;
    viewLayoutDateFormatYyyyMMDd.setOnClickListener(null);
    viewLayoutDateFormatYyyyMMDd = null;
    // Clears the reference kept for the last listener the constructor set. After this the binding
    // holds no views or activity.
    viewLayoutDateFormatDdMMYyyyClickOnly.setOnClickListener(null);
    viewLayoutDateFormatDdMMYyyyClickOnly = null;
  }
}

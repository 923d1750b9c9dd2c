/*
 * Wires MainActivity's view fields to views found by id under a source view, and routes clicks on
 * eight of them to the activity's one onViewClicked(View) handler. The constructor fills every
 * field in a single pass and fails at once if any id is missing or has the wrong type. The binding
 * keeps the activity in target and holds its own references to the clicked views, because unbind
 * nulls the activity's fields before it removes listeners. unbind may run only once: it clears
 * target first and throws on a second call.
 */
package pl.weldevo.unicorncalendar.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.weldevo.unicorncalendar.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is what marks the binding as
   * cleared.
   */
  private MainActivity target;

  /**
   * This field and the seven below hold the views that got click listeners, so unbind can still
   * reach them after it has nulled the matching fields on the activity.
   */
  private View fabView;

  private View monthChangerLeftView;

  private View monthChangerRightView;

  private View leftButtonExtenderView;

  private View rightButtonExtenderView;

  private View menuBarSettingsView;

  private View menuBarTodoView;

  private View menuBarEventsOnlyView;

  /**
   * target is final so the anonymous click listeners below can capture it; each listener keeps the
   * activity reachable from its view until unbind removes the listener.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent under source or the view is not the given class, so a layout mismatch fails here
    // rather than as a later null.
    target.unicornGlitter = Utils.findRequiredViewAsType(source, R.id.unicornGlitter, "field 'unicornGlitter'", ImageView.class);
    target.addtaskMenuIcon = Utils.findRequiredViewAsType(source, R.id.addtaskMenuIcon, "field 'addtaskMenuIcon'", ImageView.class);
    target.weatherBar = Utils.findRequiredViewAsType(source, R.id.weatherBar, "field 'weatherBar'", Toolbar.class);
    target.calendarContainer = Utils.findRequiredViewAsType(source, R.id.calendarContainer, "field 'calendarContainer'", ConstraintLayout.class);
    target.tasksContainer = Utils.findRequiredViewAsType(source, R.id.tasksContainer, "field 'tasksContainer'", ConstraintLayout.class);
    // One local is reused for every view that needs both a field and a listener, and each is
    // looked up once with findRequiredView.
    View view;
    view = Utils.findRequiredView(source, R.id.fab_imageview, "field 'fabImageview' and method 'onViewClicked'");
    // castView checks the type of the view already found, so the field and the listener point at
    // the same instance.
    target.fabImageview = Utils.castView(view, R.id.fab_imageview, "field 'fabImageview'", ImageView.class);
    fabView = view;
    // DebouncingOnClickListener passes a click on to doClick only when its debounce lets it
    // through, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onViewClicked with the clicked view, so the activity
        // must tell the sources apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
    target.weatherBarTextviewDate = Utils.findRequiredViewAsType(source, R.id.weatherBar_textview_date, "field 'weatherBarTextviewDate'", TextView.class);
    target.removeAdsCta = Utils.findRequiredViewAsType(source, R.id.removeAdsCta, "field 'removeAdsCta'", ImageView.class);
    target.guidelineTasksTop = Utils.findRequiredViewAsType(source, R.id.guideline_tasks_top, "field 'guidelineTasksTop'", Guideline.class);
    target.unicornGlitterTasks = Utils.findRequiredViewAsType(source, R.id.unicornGlitterTasks, "field 'unicornGlitterTasks'", ImageView.class);
    target.calendarBackgroundTwoTabs = Utils.findRequiredViewAsType(source, R.id.calendarBackgroundTwoTabs, "field 'calendarBackgroundTwoTabs'", ImageView.class);
    target.calendarBackgroundOneTab = Utils.findRequiredViewAsType(source, R.id.calendarBackgroundOneTab, "field 'calendarBackgroundOneTab'", ImageView.class);
    // The month arrows, the two extender text views and the three menu-bar icons follow the same
    // find, cast, cache, listen pattern as the fab.
    view = Utils.findRequiredView(source, R.id.imageView_month_changer_left, "field 'monthChangerLeft' and method 'onViewClicked'");
    target.monthChangerLeft = Utils.castView(view, R.id.imageView_month_changer_left, "field 'monthChangerLeft'", ImageView.class);
    monthChangerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textviewMonthName = Utils.findRequiredViewAsType(source, R.id.textviewMonthName, "field 'textviewMonthName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.imageView_month_changer_right, "field 'monthChangerRight' and method 'onViewClicked'");
    target.monthChangerRight = Utils.castView(view, R.id.imageView_month_changer_right, "field 'monthChangerRight'", ImageView.class);
    monthChangerRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButtonExtender, "field 'leftButtonExtender' and method 'onViewClicked'");
    target.leftButtonExtender = Utils.castView(view, R.id.leftButtonExtender, "field 'leftButtonExtender'", TextView.class);
    leftButtonExtenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButtonExtender, "field 'rightButtonExtender' and method 'onViewClicked'");
    target.rightButtonExtender = Utils.castView(view, R.id.rightButtonExtender, "field 'rightButtonExtender'", TextView.class);
    rightButtonExtenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calendarNaviBarContainer = Utils.findRequiredViewAsType(source, R.id.calendarNaviBarContainer, "field 'calendarNaviBarContainer'", ConstraintLayout.class);
    target.guidelineSideMenu = Utils.findRequiredViewAsType(source, R.id.guideline_side_menu, "field 'guidelineSideMenu'", Guideline.class);
    target.guidelineSingleTab = Utils.findRequiredViewAsType(source, R.id.guideline_single_tab, "field 'guidelineSingleTab'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.menuBarSettings, "field 'menuBarSettings' and method 'onViewClicked'");
    target.menuBarSettings = Utils.castView(view, R.id.menuBarSettings, "field 'menuBarSettings'", ImageView.class);
    menuBarSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menuBarTodo, "field 'menuBarTodo' and method 'onViewClicked'");
    target.menuBarTodo = Utils.castView(view, R.id.menuBarTodo, "field 'menuBarTodo'", ImageView.class);
    menuBarTodoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menuBarEventsOnly, "field 'menuBarEventsOnly' and method 'onViewClicked'");
    target.menuBarEventsOnly = Utils.castView(view, R.id.menuBarEventsOnly, "field 'menuBarEventsOnly'", ImageView.class);
    menuBarEventsOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // menuBarCalendar gets only a field; no listener is attached, so taps on it never reach
    // onViewClicked.
    target.menuBarCalendar = Utils.findRequiredViewAsType(source, R.id.menuBarCalendar, "field 'menuBarCalendar'", ImageView.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'backgroundImageView'", ImageView.class);
    target.weatherBarBackground = Utils.findRequiredViewAsType(source, R.id.weatherBarBackground, "field 'weatherBarBackground'", ImageView.class);
    target.imageViewStar1 = Utils.findRequiredViewAsType(source, R.id.imageView_star_1, "field 'imageViewStar1'", ImageView.class);
    target.imageViewStar2 = Utils.findRequiredViewAsType(source, R.id.imageView_star_2, "field 'imageViewStar2'", ImageView.class);
    target.imageViewStar3 = Utils.findRequiredViewAsType(source, R.id.imageView_star_3, "field 'imageViewStar3'", ImageView.class);
    target.imageViewStar4 = Utils.findRequiredViewAsType(source, R.id.imageView_star_4, "field 'imageViewStar4'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target already null and throws, so calling unbind twice is an error
    // rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even if a later step throws, the binding already
    // counts as cleared.
    this.target = null;

    // Nulling the fields drops the activity's references to the views; code that reads these
    // fields after unbind gets null.
    target.unicornGlitter = null;
    target.addtaskMenuIcon = null;
    target.weatherBar = null;
    target.calendarContainer = null;
    target.tasksContainer = null;
    target.fabImageview = null;
    target.constraint = null;
    target.weatherBarTextviewDate = null;
    target.removeAdsCta = null;
    target.guidelineTasksTop = null;
    target.unicornGlitterTasks = null;
    target.calendarBackgroundTwoTabs = null;
    target.calendarBackgroundOneTab = null;
    target.monthChangerLeft = null;
    target.textviewMonthName = null;
    target.monthChangerRight = null;
    target.leftButtonExtender = null;
    target.rightButtonExtender = null;
    target.calendarNaviBarContainer = null;
    target.guidelineSideMenu = null;
    target.guidelineSingleTab = null;
    target.menuBarSettings = null;
    target.menuBarTodo = null;
    target.menuBarEventsOnly = null;
    target.menuBarCalendar = null;
    target.backgroundImageView = null;
    target.weatherBarBackground = null;
    target.imageViewStar1 = null;
    target.imageViewStar2 = null;
    target.imageViewStar3 = null;
    target.imageViewStar4 = null;

    // Clearing each listener removes the view's link to the captured activity; the cached field is
    // then nulled so the binding keeps no views either.
    fabView.setOnClickListener(null);
    fabView = null;
    monthChangerLeftView.setOnClickListener(null);
    monthChangerLeftView = null;
    monthChangerRightView.setOnClickListener(null);
    monthChangerRightView = null;
    leftButtonExtenderView.setOnClickListener(null);
    leftButtonExtenderView = null;
    rightButtonExtenderView.setOnClickListener(null);
    rightButtonExtenderView = null;
    menuBarSettingsView.setOnClickListener(null);
    menuBarSettingsView = null;
    menuBarTodoView.setOnClickListener(null);
    menuBarTodoView = null;
    menuBarEventsOnlyView.setOnClickListener(null);
    menuBarEventsOnlyView = null;
  }
}

package pl.weldevo.unicorncalendar.ui.todo;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pl.weldevo.unicorncalendar.R;

public class ToDoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between bind and unbind; a null value marks the binding as already
   * released.
   */
  private ToDoActivity target;

  public ToDoActivity_ViewBinding(ToDoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception if the id is absent from source or the view is not of the
    // given class, and its description string names the field. So a layout lacking any of these
    // views stops onCreate at this point. The assignments are independent of each other, so their
    // order has no effect.
    target.guidelineMenuWeatherbar = Utils.findRequiredViewAsType(source, R.id.guidelineMenuWeatherbar, "field 'guidelineMenuWeatherbar'", Guideline.class);
    target.addtaskMenuIcon = Utils.findRequiredViewAsType(source, R.id.addtaskMenuIcon, "field 'addtaskMenuIcon'", ImageView.class);
    target.removeAdsCta = Utils.findRequiredViewAsType(source, R.id.removeAdsCta, "field 'removeAdsCta'", ImageView.class);
    target.weatherBar = Utils.findRequiredViewAsType(source, R.id.weatherBar, "field 'weatherBar'", Toolbar.class);
    target.recyclerviewTodoActivity = Utils.findRequiredViewAsType(source, R.id.recyclerviewTodoActivity, "field 'recyclerviewTodoActivity'", RecyclerView.class);
    target.fabImageview = Utils.findRequiredViewAsType(source, R.id.fabImageview, "field 'fabImageview'", ImageView.class);
    target.calendarBackgroundTwoTabs = Utils.findRequiredViewAsType(source, R.id.calendarBackgroundTwoTabs, "field 'calendarBackgroundTwoTabs'", ImageView.class);
    target.calendarBackgroundOneTab = Utils.findRequiredViewAsType(source, R.id.calendarBackgroundOneTab, "field 'calendarBackgroundOneTab'", ImageView.class);
    target.guidelineSideMenu = Utils.findRequiredViewAsType(source, R.id.guidelineSideMenu, "field 'guidelineSideMenu'", Guideline.class);
    target.guidelineSingleTab = Utils.findRequiredViewAsType(source, R.id.guidelineSingleTab, "field 'guidelineSingleTab'", Guideline.class);
    target.menuBarSettings = Utils.findRequiredViewAsType(source, R.id.menuBarSettings, "field 'menuBarSettings'", ImageView.class);
    target.menuBarTodo = Utils.findRequiredViewAsType(source, R.id.menuBarTodo, "field 'menuBarTodo'", ImageView.class);
    target.menuBarEventsOnly = Utils.findRequiredViewAsType(source, R.id.menuBarEventsOnly, "field 'menuBarEventsOnly'", ImageView.class);
    target.menuBarCalendar = Utils.findRequiredViewAsType(source, R.id.menuBarCalendar, "field 'menuBarCalendar'", ImageView.class);
    target.guidelineMenuBarStart = Utils.findRequiredViewAsType(source, R.id.guidelineMenuBarStart, "field 'guidelineMenuBarStart'", Guideline.class);
    target.activityTitleTextView = Utils.findRequiredViewAsType(source, R.id.activityTitleTextView, "field 'activityTitleTextView'", AppCompatTextView.class);
    target.menuContainer = Utils.findRequiredViewAsType(source, R.id.menuContainer, "field 'menuContainer'", ConstraintLayout.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.backgroundImageView, "field 'backgroundImageView'", ImageView.class);
    target.weatherBarBackground = Utils.findRequiredViewAsType(source, R.id.weatherBarBackground, "field 'weatherBarBackground'", ImageView.class);
    target.unicornGlitter = Utils.findRequiredViewAsType(source, R.id.unicornGlitter, "field 'unicornGlitter'", ImageView.class);
    target.constraintLayoutToDoActivity = Utils.findRequiredViewAsType(source, R.id.constraintLayoutToDoActivity, "field 'constraintLayoutToDoActivity'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and set to null first, so a second unbind call reaches the throw instead
    // of clearing the fields again.
    ToDoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field of the activity is null, which is the case the removeAdsCta
    // check in onResume tolerates.
    target.guidelineMenuWeatherbar = null;
    target.addtaskMenuIcon = null;
    target.removeAdsCta = null;
    target.weatherBar = null;
    target.recyclerviewTodoActivity = null;
    target.fabImageview = null;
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
    target.backgroundImageView = null;
    target.weatherBarBackground = null;
    target.unicornGlitter = null;
    target.constraintLayoutToDoActivity = null;
  }
}

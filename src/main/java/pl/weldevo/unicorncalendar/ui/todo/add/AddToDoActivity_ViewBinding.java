/*
 * Binds and releases AddToDoActivity's views by resource ID. The constructor looks up each of the
 * seventeen view fields in the source tree, checks its type and writes it into the target
 * activity. unbind nulls those same fields and drops the target, so a binding can be cleared only
 * once.
 */
package pl.weldevo.unicorncalendar.ui.todo.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import pl.weldevo.unicorncalendar.R;

import butterknife.internal.Utils;

/**
 * ButterKnife.bind finds this class by the target class name plus _ViewBinding.
 */
public class AddToDoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks this binding as cleared.
   */
  private AddToDoActivity target;

  /**
   * For an activity, source is the window's decor view, so every ID is searched across the whole
   * content.
   */
  public AddToDoActivity_ViewBinding(AddToDoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the quoted field description in
    // its message, when the ID is missing or the view has another type.
    target.guidelineMenuWeatherbar = Utils.findRequiredViewAsType(source, R.id.guideline_menuWeatherbar, "field 'guidelineMenuWeatherbar'", Guideline.class);
    target.addtaskMenuIcon = Utils.findRequiredViewAsType(source, R.id.addtask_menu_icon, "field 'addtaskMenuIcon'", ImageView.class);
    target.weatherBar = Utils.findRequiredViewAsType(source, R.id.weather_bar, "field 'weatherBar'", Toolbar.class);
    target.edittextTodoTitle = Utils.findRequiredViewAsType(source, R.id.edittext_todoTitle, "field 'edittextTodoTitle'", EditText.class);
    target.textviewTodoList = Utils.findRequiredViewAsType(source, R.id.textview_todoList, "field 'textviewTodoList'", TextView.class);
    target.recyclerviewTodoList = Utils.findRequiredViewAsType(source, R.id.recyclerview_todoList, "field 'recyclerviewTodoList'", RecyclerView.class);
    target.calendarBackgroundTwoTabs = Utils.findRequiredViewAsType(source, R.id.calendar_background_two_tabs, "field 'calendarBackgroundTwoTabs'", ImageView.class);
    target.calendarBackgroundOneTab = Utils.findRequiredViewAsType(source, R.id.calendar_background_one_tab, "field 'calendarBackgroundOneTab'", ImageView.class);
    target.guidelineSideMenu = Utils.findRequiredViewAsType(source, R.id.guideline_sideMenu, "field 'guidelineSideMenu'", Guideline.class);
    target.guidelineSingleTab = Utils.findRequiredViewAsType(source, R.id.guideline_singleTab, "field 'guidelineSingleTab'", Guideline.class);
    target.menuBarAddItem = Utils.findRequiredViewAsType(source, R.id.menu_bar_add_item, "field 'menuBarAddItem'", ImageView.class);
    target.menuBarSave = Utils.findRequiredViewAsType(source, R.id.menu_bar_save, "field 'menuBarSave'", ImageView.class);
    target.guidelineMenuBarStart = Utils.findRequiredViewAsType(source, R.id.guideline_menuBarStart, "field 'guidelineMenuBarStart'", Guideline.class);
    target.activityTitleTextView = Utils.findRequiredViewAsType(source, R.id.activity_title_text_view, "field 'activityTitleTextView'", TextView.class);
    target.menuContainer = Utils.findRequiredViewAsType(source, R.id.menu_container, "field 'menuContainer'", ConstraintLayout.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'backgroundImageView'", ImageView.class);
    target.weatherBarBackground = Utils.findRequiredViewAsType(source, R.id.weather_bar_background, "field 'weatherBarBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddToDoActivity target = this.target;
    // A second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer refers to the activity.
    this.target = null;

    // Dropping the view references lets the views be collected while the activity object lives on;
    // using a field after this gives a NullPointerException.
    target.guidelineMenuWeatherbar = null;
    target.addtaskMenuIcon = null;
    target.weatherBar = null;
    target.edittextTodoTitle = null;
    target.textviewTodoList = null;
    target.recyclerviewTodoList = null;
    target.calendarBackgroundTwoTabs = null;
    target.calendarBackgroundOneTab = null;
    target.guidelineSideMenu = null;
    target.guidelineSingleTab = null;
    target.menuBarAddItem = null;
    target.menuBarSave = null;
    target.guidelineMenuBarStart = null;
    target.activityTitleTextView = null;
    target.menuContainer = null;
    target.backgroundImageView = null;
    target.weatherBarBackground = null;
  }
}

/*
 * Links MenuActivity's twenty-one view fields to their layout views and releases them again. The
 * constructor looks up each id under the source view and casts the view to the field's type,
 * throwing if a view is missing or has another type. unbind nulls every one of those fields and
 * refuses a second call.
 */
package pl.weldevo.unicorncalendar.ui.menu;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pl.weldevo.unicorncalendar.R;

public class MenuActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are set; it is nulled on unbind, and that null also marks the
   * binding as cleared.
   */
  private MenuActivity target;

  /**
   * Each lookup carries a description naming its field, so a missing or mistyped id reports which
   * field it was meant for.
   */
  public MenuActivity_ViewBinding(MenuActivity target, View source) {
    this.target = target;

    target.addtaskMenuIcon = Utils.findRequiredViewAsType(source, R.id.addtaskMenuIcon, "field 'addtaskMenuIcon'", ImageView.class);
    target.removeAdsCta = Utils.findRequiredViewAsType(source, R.id.removeAdsCta, "field 'removeAdsCta'", ImageView.class);
    target.weatherBarTextviewDate = Utils.findRequiredViewAsType(source, R.id.weatherBarTextviewDate, "field 'weatherBarTextviewDate'", AppCompatTextView.class);
    target.weatherBar = Utils.findRequiredViewAsType(source, R.id.weatherBar, "field 'weatherBar'", Toolbar.class);
    target.guidelineSideMenu = Utils.findRequiredViewAsType(source, R.id.guidelineSideMenu, "field 'guidelineSideMenu'", Guideline.class);
    target.guidelineSingleTab = Utils.findRequiredViewAsType(source, R.id.guidelineSingleTab, "field 'guidelineSingleTab'", Guideline.class);
    target.menuBarSettings = Utils.findRequiredViewAsType(source, R.id.menuBarSettings, "field 'menuBarSettings'", ImageView.class);
    target.menuBarTodo = Utils.findRequiredViewAsType(source, R.id.menuBarTodo, "field 'menuBarTodo'", ImageView.class);
    target.menuBarEventsOnly = Utils.findRequiredViewAsType(source, R.id.menuBarEventsOnly, "field 'menuBarEventsOnly'", ImageView.class);
    target.menuBarCalendar = Utils.findRequiredViewAsType(source, R.id.menuBarCalendar, "field 'menuBarCalendar'", ImageView.class);
    target.guidelineMenuBarStart = Utils.findRequiredViewAsType(source, R.id.guidelineMenuBarStart, "field 'guidelineMenuBarStart'", Guideline.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.backgroundImageView, "field 'backgroundImageView'", ImageView.class);
    target.weatherBarBackground = Utils.findRequiredViewAsType(source, R.id.weatherBarBackground, "field 'weatherBarBackground'", ImageView.class);
    target.calendarBackgroundTwoTabs = Utils.findRequiredViewAsType(source, R.id.calendarBackgroundTwoTabs, "field 'calendarBackgroundTwoTabs'", ImageView.class);
    target.calendarBackgroundOneTab = Utils.findRequiredViewAsType(source, R.id.calendarBackgroundOneTab, "field 'calendarBackgroundOneTab'", ImageView.class);
    target.guidelineMenuWeatherbar = Utils.findRequiredViewAsType(source, R.id.guidelineMenuWeatherbar, "field 'guidelineMenuWeatherbar'", Guideline.class);
    target.guidelineMenuWeatherbarClock = Utils.findRequiredViewAsType(source, R.id.guidelineMenuWeatherbarClock, "field 'guidelineMenuWeatherbarClock'", Guideline.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.activityTitleTextView = Utils.findRequiredViewAsType(source, R.id.activityTitleTextView, "field 'activityTitleTextView'", AppCompatTextView.class);
    // menuContainer is also the container id used in MenuActivity's fragment transactions, so the
    // same view is both a bound field and the host of the menu and about fragments.
    target.menuContainer = Utils.findRequiredViewAsType(source, R.id.menuContainer, "field 'menuContainer'", ConstraintLayout.class);
    // The visibility of menuFragmentContainer decides in onBackPressed whether back returns to the
    // menu content.
    target.menuFragmentContainer = Utils.findRequiredViewAsType(source, R.id.menuFragmentContainer, "field 'menuFragmentContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling this.target first marks the binding as cleared before
    // any field is reset.
    MenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound view field in the activity is null, so later reads such as
    // onResume's check on removeAdsCta see null rather than a detached view.
    target.addtaskMenuIcon = null;
    target.removeAdsCta = null;
    target.weatherBarTextviewDate = null;
    target.weatherBar = null;
    target.guidelineSideMenu = null;
    target.guidelineSingleTab = null;
    target.menuBarSettings = null;
    target.menuBarTodo = null;
    target.menuBarEventsOnly = null;
    target.menuBarCalendar = null;
    target.guidelineMenuBarStart = null;
    target.backgroundImageView = null;
    target.weatherBarBackground = null;
    target.calendarBackgroundTwoTabs = null;
    target.calendarBackgroundOneTab = null;
    target.guidelineMenuWeatherbar = null;
    target.guidelineMenuWeatherbarClock = null;
    target.constraintLayout = null;
    target.activityTitleTextView = null;
    target.menuContainer = null;
    target.menuFragmentContainer = null;
  }
}

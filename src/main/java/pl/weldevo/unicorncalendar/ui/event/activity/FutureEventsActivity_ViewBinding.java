/*
 * Connects FutureEventsActivity's view fields to the inflated layout and clears them again. The
 * constructor searches source for each id, casts the view it finds to the field's type and assigns
 * it straight into the activity, so those fields cannot be private. None of these views gets a
 * listener here, because the activity sets its own in onCreate, which leaves unbind with only
 * fields to null. The binding has to be created after the activity's layout is set and unbound at
 * most once.
 */
package pl.weldevo.unicorncalendar.ui.event.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.weldevo.unicorncalendar.R;

    public class FutureEventsActivity_ViewBinding implements Unbinder {
        /**
         * Kept so that unbind can reach the activity; it is null once unbind has run.
         */
        private FutureEventsActivity target;

        /**
         * Every lookup here is required. A missing id, or a view whose class does not match the
         * field, throws at the first field that fails, and the fields after it stay unset.
         */
        public FutureEventsActivity_ViewBinding(FutureEventsActivity target, View source) {
            this.target = target;

            // The quoted text appears only in the error message, naming the field that could not
            // be bound.
            target.mGuidelineMenuWeatherbar = Utils.findRequiredViewAsType(source, R.id.menu_bar_guideline_1, "field 'mGuidelineMenuWeatherbar'", Guideline.class);
            target.mAddtaskMenuIcon = Utils.findRequiredViewAsType(source, R.id.add_task_menu_icon, "field 'mAddtaskMenuIcon'", ImageView.class);
            // removeAdsCta is required, so once binding succeeds it is non-null. It goes back to
            // null only through unbind.
            target.removeAdsCta = Utils.findRequiredViewAsType(source, R.id.remove_ads_cta_activity_title_imageview, "field 'removeAdsCta'", ImageView.class);
            target.mGuidelineMenuWeatherbarClock = Utils.findRequiredViewAsType(source, R.id.menu_bar_guideline_2, "field 'mGuidelineMenuWeatherbarClock'", Guideline.class);
            target.mWeatherBarTextviewDate = Utils.findRequiredViewAsType(source, R.id.weatherbarTextviewDate, "field 'mWeatherBarTextviewDate'", TextView.class);
            target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mConstraintLayout'", ConstraintLayout.class);
            target.mWeatherBar = Utils.findRequiredViewAsType(source, R.id.weatherbar, "field 'mWeatherBar'", Toolbar.class);
            // This FrameLayout is both the container that EventsFragment is placed into and the
            // view whose taps FutureEventsActivity counts for its double tap.
            target.mEventsOnlyContainer = Utils.findRequiredViewAsType(source, R.id.activity_future_events_frame_layout, "field 'mEventsOnlyContainer'", FrameLayout.class);
            target.mAddTaskScrollView = Utils.findRequiredViewAsType(source, R.id.add_task_scroll_view, "field 'mAddTaskScrollView'", ScrollView.class);
            target.mUnicornGlitter = Utils.findRequiredViewAsType(source, R.id.menuBarUnicornGlitter, "field 'mUnicornGlitter'", ImageView.class);
            // Both calendar background images are bound under separate fields, and the activity
            // passes both to loadImages in onCreate.
            target.calendarBackgroundTwoTabs = Utils.findRequiredViewAsType(source, R.id.calendar_background_with_day_frame, "field 'calendarBackgroundTwoTabs'", ImageView.class);
            target.calendarBackgroundOneTab = Utils.findRequiredViewAsType(source, R.id.calendar_background_no_day_frame, "field 'calendarBackgroundOneTab'", ImageView.class);
            target.guidelineSideMenu = Utils.findRequiredViewAsType(source, R.id.guideline_side_menu, "field 'guidelineSideMenu'", Guideline.class);
            target.guidelineSingleTab = Utils.findRequiredViewAsType(source, R.id.guideline_single_tab, "field 'guidelineSingleTab'", Guideline.class);
            target.menuBarSettings = Utils.findRequiredViewAsType(source, R.id.menu_bar_settings, "field 'menuBarSettings'", ImageView.class);
            target.menuBarTodo = Utils.findRequiredViewAsType(source, R.id.menu_bar_todo, "field 'menuBarTodo'", ImageView.class);
            target.menuBarEventsOnly = Utils.findRequiredViewAsType(source, R.id.menu_bar_events_only, "field 'menuBarEventsOnly'", ImageView.class);
            // The four menu bar icons bound here are the ones the activity hands to
            // setNavigationListeners.
            target.menuBarCalendar = Utils.findRequiredViewAsType(source, R.id.menu_bar_calendar, "field 'menuBarCalendar'", ImageView.class);
            target.guidelineMenuBarStart = Utils.findRequiredViewAsType(source, R.id.guideline_menu_bar_start, "field 'guidelineMenuBarStart'", Guideline.class);
            target.activityTitleTextView = Utils.findRequiredViewAsType(source, R.id.activity_title_textview, "field 'activityTitleTextView'", AppCompatTextView.class);
            target.menuContainer = Utils.findRequiredViewAsType(source, R.id.menu_container, "field 'menuContainer'", ConstraintLayout.class);
            target.fabImageview = Utils.findRequiredViewAsType(source, R.id.fab_imageview, "field 'fabImageview'", ImageView.class);
            // The main background and the weatherbar background are the other two images the
            // activity passes to loadImages.
            target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.activity_future_events_imageview_background, "field 'backgroundImageView'", ImageView.class);
            target.weatherBarBackground = Utils.findRequiredViewAsType(source, R.id.weatherbarBackground, "field 'weatherBarBackground'", ImageView.class);
            target.imageViewStar1 = Utils.findRequiredViewAsType(source, R.id.activity_future_events_background_image_view_star_1, "field 'imageViewStar1'", ImageView.class);
            target.imageViewStar2 = Utils.findRequiredViewAsType(source, R.id.activity_future_events_background_image_view_star_2, "field 'imageViewStar2'", ImageView.class);
            target.imageViewStar3 = Utils.findRequiredViewAsType(source, R.id.activity_future_events_background_image_view_star_3, "field 'imageViewStar3'", ImageView.class);
            target.imageViewStar4 = Utils.findRequiredViewAsType(source, R.id.activity_future_events_background_image_view_star_4, "field 'imageViewStar4'", ImageView.class);
        }

        @Override
        public void unbind() {
            FutureEventsActivity target = this.target;
            // Reading target into a local and nulling the field before anything else makes a
            // second unbind fail on this check instead of nulling the fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            // Nulling each field drops the activity's references to the layout's views. Activity
            // code that runs after this sees null instead of the old views.
            target.mGuidelineMenuWeatherbar = null;
            target.mAddtaskMenuIcon = null;
            target.removeAdsCta = null;
            target.mGuidelineMenuWeatherbarClock = null;
            target.mWeatherBarTextviewDate = null;
            target.mConstraintLayout = null;
            target.mWeatherBar = null;
            target.mEventsOnlyContainer = null;
            target.mAddTaskScrollView = null;
            target.mUnicornGlitter = null;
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
            target.fabImageview = null;
            target.backgroundImageView = null;
            target.weatherBarBackground = null;
            target.imageViewStar1 = null;
            target.imageViewStar2 = null;
            target.imageViewStar3 = null;
            target.imageViewStar4 = null;

        }
    }

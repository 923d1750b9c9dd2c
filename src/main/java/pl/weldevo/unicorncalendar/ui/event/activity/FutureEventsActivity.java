/*
 * Shows upcoming events in an EventsFragment and opens AddEventActivity from two places: the
 * floating button, which passes no preset values, and a double tap on the events container, which
 * passes today's date string under the key "date". onCreate binds the views and places a fresh
 * fragment whose events mode comes from the presenter. It then wires the listeners and hands the
 * menu icons and background images to BaseActivity helpers. onResume asks the fragment to show
 * events from the current time in the presenter's date and time formats, then hides or wires the
 * remove-ads button depending on premium state. The double tap works through the tapPending flag,
 * which a delayed Handler callback clears.
 */
package pl.weldevo.unicorncalendar.ui.event.activity;

import app.misc.CalendarUtils;
import app.misc.PremiumSetup;
import app.base.BaseActivity;
import app.base.BaseView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;

import futureevents.FutureEventsPresenter;

import java.util.Calendar;

import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.ui.event.add.AddEventActivity;
import pl.weldevo.unicorncalendar.ui.event.fragment.EventsFragment;

public class FutureEventsActivity extends BaseActivity<FutureEventsPresenter> implements BaseView<FutureEventsPresenter> {

    @BindView(R.id.activity_future_events_imageview_background)
    ImageView backgroundImageView;
    @BindView(R.id.menu_container)
    ConstraintLayout menuContainer;
    @BindView(R.id.menu_bar_calendar)
    ImageView menuBarCalendar;
    @BindView(R.id.menu_bar_events_only)
    ImageView menuBarEventsOnly;
    @BindView(R.id.menu_bar_todo)
    ImageView menuBarTodo;
    @BindView(R.id.menu_bar_settings)
    ImageView menuBarSettings;
    @BindView(R.id.activity_title_textview)
    AppCompatTextView activityTitleTextView;
    @BindView(R.id.guideline_side_menu)
    Guideline guidelineSideMenu;
    @BindView(R.id.calendar_background_no_day_frame)
    ImageView calendarBackgroundOneTab;
    @BindView(R.id.calendar_background_with_day_frame)
    ImageView calendarBackgroundTwoTabs;
    @BindView(R.id.guideline_menu_bar_start)
    Guideline guidelineMenuBarStart;
    @BindView(R.id.guideline_single_tab)
    Guideline guidelineSingleTab;
    @BindView(R.id.fab_imageview)
    ImageView fabImageview;
    @BindView(R.id.remove_ads_cta_activity_title_imageview)
    ImageView removeAdsCta;
    @BindView(R.id.activity_future_events_frame_layout)
    FrameLayout mEventsOnlyContainer;
    @BindView(R.id.menuBarUnicornGlitter)
    ImageView mUnicornGlitter;
    @BindView(R.id.menu_bar_guideline_1)
    Guideline mGuidelineMenuWeatherbar;
    @BindView(R.id.menu_bar_guideline_2)
    Guideline mGuidelineMenuWeatherbarClock;

    @BindView(R.id.activity_future_events_background_image_view_star_1)
    ImageView imageViewStar1;

    @BindView(R.id.activity_future_events_background_image_view_star_2)
    ImageView imageViewStar2;

    @BindView(R.id.activity_future_events_background_image_view_star_3)
    ImageView imageViewStar3;

    @BindView(R.id.activity_future_events_background_image_view_star_4)
    ImageView imageViewStar4;


    @BindView(R.id.weatherbarTextviewDate)
    TextView mWeatherBarTextviewDate;

    @BindView(R.id.add_task_scroll_view)
    ScrollView mAddTaskScrollView;

    @BindView(R.id.add_task_menu_icon)
    ImageView mAddtaskMenuIcon;

    @BindView(R.id.main_layout)
    ConstraintLayout mConstraintLayout;

    @BindView(R.id.weatherbar)
    Toolbar mWeatherBar;
    @BindView(R.id.weatherbarBackground)
    ImageView weatherBarBackground;

    /**
     * A new fragment is created in showEventsFragment on every onCreate, and onResume reads it to
     * refresh the list.
     */
    private EventsFragment eventsFragment;

    /**
     * Set by a first tap on the events container and cleared by the Handler callback 400 ms later.
     */
    private boolean tapPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout is set before super.onCreate, so the content view already exists while
        // BaseActivity's onCreate runs.
        setContentView(R.layout.activity_future_events);

        super.onCreate(savedInstanceState);

        // Binding has to follow setContentView, because each required lookup searches the inflated
        // layout and throws if an id is absent. Every use of a bound field below depends on this
        // call.
        ButterKnife.bind(this);
        setupToolbar(mWeatherBar);
        loadImage(mUnicornGlitter);

        showEventsFragment();

        this.mEventsOnlyContainer.setOnClickListener(createEventsClickListener());
        // The floating button passes an empty Bundle, so AddEventActivity starts with no extras
        // set.
        fabImageview.setOnClickListener(view -> onFabClicked(view));

        setNavigationListeners(menuBarCalendar, menuBarEventsOnly, menuBarTodo, menuBarSettings);
        loadImages(calendarBackgroundTwoTabs, calendarBackgroundOneTab, backgroundImageView, weatherBarBackground);
    }

    private void showEventsFragment() {
        // This runs on every onCreate, including after recreation. replace swaps out any fragment
        // restored into the container, so the one shown is the one held in eventsFragment, with
        // its events mode set.
        eventsFragment = EventsFragment.newInstance();
        eventsFragment.setEventsMode(presenter.getEventsMode());

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.activity_future_events_frame_layout, eventsFragment)
                .commit();
    }

    private void onFabClicked(View v) {
        startAddEvent(new Bundle());
    }

    private void onRemoveAdsClicked(View view) {
        PremiumSetup.startPurchase(this, "main");
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is reloaded from the current time on every resume, including when the user
        // returns from AddEventActivity.
        if (this.eventsFragment != null) {
            this.eventsFragment.showEvents(Calendar.getInstance().getTimeInMillis(), true, presenter.getDateFormat(), presenter.getTimeFormat());
        }

        if (removeAdsCta != null) {
            // Premium users lose the button. For everyone else the listener is attached again on
            // each resume, replacing the previous one.
            if (PremiumSetup.isPremium()) {
                removeAdsCta.setVisibility(View.GONE);
            } else {
                removeAdsCta.setOnClickListener(view -> onRemoveAdsClicked(view));
            }
        }
    }

    private void resetTapPending() {
        tapPending = false;
    }

    // A second tap within 400 ms opens the add-event screen with a preset date.
    private void onEventsContainerClicked(View v) {
        // Example: a tap at 0 ms sets tapPending and schedules the reset for 400 ms. A tap at 250
        // ms finds the flag true and opens the add-event screen with the date. A tap at 500 ms
        // finds it false and starts a new window.
        if (tapPending) {
            Bundle data = new Bundle();
            data.putString("date", CalendarUtils.getCurrentDateString());
            startAddEvent(data);
        } else {
            tapPending = true;
            // new Handler() uses the calling thread's looper, here the main thread that delivers
            // clicks, so the reset runs on the same thread that reads the flag.
            new Handler().postDelayed(() -> resetTapPending(), 400);
        }
    }

    private View.OnClickListener createEventsClickListener() {
        return v -> onEventsContainerClicked(v);
    }

    private void startAddEvent(Bundle data) {
        Intent intent = new Intent(this, AddEventActivity.class);

        if (data != null) {
            // putExtras copies every entry, so the date set by the double tap arrives under the
            // same key.
            intent.putExtras(data);
        }

        startActivity(intent);
    }
}

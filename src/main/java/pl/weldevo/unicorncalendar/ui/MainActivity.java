/*
 * Runs the main calendar screen: a CalendarFragment fills calendarContainer, an EventsFragment in
 * tasksContainer lists one day's events, and guidelineTasksTop sets where that panel begins.
 * Calendar callbacks come back through createCalendarListener, which saves the chosen date,
 * rebuilds the events fragment and moves the guideline for extended months. Panel heights are
 * computed from measured bar heights and the calendar row height, then stored in AppPreferences so
 * later launches need no layout wait. onCreate must create settings and both fragments before
 * onResume uses them.
 */
package pl.weldevo.unicorncalendar.ui;

import app.base.BaseActivity;
import app.base.BaseView;
import contextwrap.BaseContextWrapper;
import misc.ActivityHelper;
import app.misc.CalendarUtils;
import app.misc.PremiumSetup;
import app.misc.ScreenUtils;
import main.MainPresenter;
import permissions.PermissionHelper;
import app.settings.AppPreferences;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.AppsAds;
import pl.weldevo.unicorncalendar.ui.calendar.CalendarFragment;
import pl.weldevo.unicorncalendar.ui.event.activity.FutureEventsActivity;
import pl.weldevo.unicorncalendar.ui.event.add.AddEventActivity;
import pl.weldevo.unicorncalendar.ui.event.fragment.EventsFragment;
import pl.weldevo.unicorncalendar.ui.settings.SettingsActivity;
import pl.weldevo.unicorncalendar.ui.todo.ToDoActivity;

public class MainActivity extends BaseActivity<MainPresenter> implements BaseView<MainPresenter> {

    ////////////////////////////////////////////////    View Binding    ////////////////////////////////////////////////

    @BindView(2131362115)
    ImageView addtaskMenuIcon;
    @BindView(2131361979)
    ConstraintLayout calendarContainer;
    @BindView(2131361980)
    ConstraintLayout calendarNaviBarContainer;
    @BindView(2131362355)
    ImageView monthChangerLeft;
    @BindView(2131362609)
    ImageView menuBarCalendar;
    @BindView(2131362424)
    ImageView menuBarTodo;
    @BindView(2131362421)
    ImageView menuBarEventsOnly;
    @BindView(2131362423)
    ImageView menuBarSettings;
    @BindView(2131362889)
    TextView weatherBarTextviewDate;
    @BindView(2131362888)
    Toolbar weatherBar;
    @BindView(2131362764)
    ConstraintLayout tasksContainer;
    @BindView(2131361895)
    ImageView calendarBackgroundTwoTabs;
    @BindView(2131361897)
    ImageView calendarBackgroundOneTab;
    @BindView(2131361854)
    ConstraintLayout constraint;
    @BindView(2131362283)
    ImageView unicornGlitterTasks;
    @BindView(2131362284)
    ImageView unicornGlitter;
    @BindView(2131362655)
    ImageView backgroundImageView;
    @BindView(2131362890)
    ImageView weatherBarBackground;
    @BindView(2131362791)
    ImageView fabImageview;

    @BindView(2131361902)
    Guideline guidelineTasksTop;
    @BindView(2131361904)
    Guideline guidelineSingleTab;
    @BindView(2131361903)
    Guideline guidelineSideMenu;

    @BindView(2131362352)
    AppCompatTextView textviewMonthName;


    @BindView(2131362289)
    ImageView imageViewStar1;
    @BindView(2131362290)
    ImageView imageViewStar2;
    @BindView(2131362291)
    ImageView imageViewStar3;
    @BindView(2131362292)
    ImageView imageViewStar4;
    @BindView(2131362640)
    TextView leftButtonExtender;
    @BindView(2131362637)
    TextView rightButtonExtender;
    @BindView(2131362432)
    ImageView monthChangerRight;
    @BindView(2131362354)
    ImageView removeAdsCta;
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////



    private FragmentManager fragmentManager;
    private CalendarFragment calendarFragment;
    private EventsFragment eventsFragment;

    private AppPreferences settings;

    /**
     * Pulse animators for the four star icons; they are rebuilt in scaleIconsOnLayout after the
     * stars are resized, and may be null before createAnimators runs, which startOrResume and
     * cancelAnimator tolerate.
     */
    public ObjectAnimator animatorStar1, animatorStar2, animatorStar3, animatorStar4;

    /**
     * firstResumePending stays true from onCreate until the end of the first onResume, so that
     * first resume leaves the stars to scaleIconsOnLayout, which starts them after layout.
     */
    private boolean firstResumePending, skipResume;
    private float cellSize;
    /**
     * Height of one calendar row in pixels as reported by CalendarFragment; zero until the first
     * onTileHeightChanged, and the layout listeners wait for a non-zero value.
     */
    private int calendarRowHeight;

    private float weatherBarRatio;
    /**
     * Guideline fraction of the collapsed events panel, set in setTasksGuideline and restored by
     * toggleTasksPanel and onBackPressed.
     */
    private float collapsedTasksRatio;

    /**
     * Each flag turns true after its bar's first layout pass in waitForLayout;
     * updateCalendarLayout runs only once both are set and the row height is known.
     */
    private boolean navBarLaidOut;
    private boolean toolbarLaidOut;

    /**
     * Null until the user taps a date, so openAddEventForSelectedDate then opens the add screen
     * with no date.
     */
    private Calendar selectedDate;

    /**
     * Records that the guideline sits in the extended position, so onHeaderUpdated knows to move
     * it back.
     */
    private boolean monthHighlighted = false;
    /**
     * True while the events panel is expanded to half the screen; onBackPressed collapses it
     * instead of leaving.
     */
    private boolean tasksOpen = false;

    private static final int NOTIFICATION_PERMISSION_REQUEST_CODE = 1;

    /**
     * Asks for POST_NOTIFICATIONS only on API 33 and later, where it is a runtime permission, and
     * only while PermissionHelper reports it not granted.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionHelper.isGranted(this, Manifest.permission.POST_NOTIFICATIONS)) {
                requestPermissions(
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        NOTIFICATION_PERMISSION_REQUEST_CODE
                );
            }
        }
    }

    /**
     * Creates a fresh CalendarFragment wired to a new listener and swaps it into
     * calendarContainer; the field then points at the instance that onResume and the month buttons
     * use.
     */
    private void showCalendarFragment() {
        calendarFragment = CalendarFragment.newInstance(createCalendarListener());
        fragmentManager.beginTransaction()
                .replace(R.id.calendarContainer, calendarFragment)
                .commit();
    }

    /**
     * Replaces the events panel with a new EventsFragment for the day, passing it as text in the
     * saved date format under "date" and as epoch millis under "timeMillis".
     */
    private void showEventsFragment(Calendar day) {
        eventsFragment = EventsFragment.newInstance();
        Bundle arguments = new Bundle();
        arguments.putString("date", CalendarUtils.formatCalendarDate(day, settings.getDateFormat()));
        arguments.putLong("timeMillis", day.getTimeInMillis());
        eventsFragment.setArguments(arguments);
        fragmentManager.beginTransaction()
                .replace(R.id.tasksContainer, eventsFragment)
                .commit();
        // commit only schedules the transaction, so the listener is set on the new instance before
        // it is attached; its one action toggles the panel.
        eventsFragment.setEventsListener(createEventsCallback());
    }
    /**
     * Click handler for removeAdsCta when the user is not premium; passes "main" to
     * PremiumSetup.startPurchase.
     */
    private void onRemoveAdsClick(View view) {
        PremiumSetup.startPurchase(this, "main");
    }

    /**
     * Opens the add-event screen prefilled with selectedDate's millis under "timeMillis", or with
     * an empty bundle before any date has been tapped.
     */
    private void openAddEventForSelectedDate() {
        Bundle bundle = new Bundle();
        if (selectedDate != null) {
            bundle.putLong("timeMillis", selectedDate.getTimeInMillis());
            startAddEventActivity(bundle);
        } else {
            startAddEventActivity(new Bundle());
        }
    }

    /**
     * The side menu icon's click arrives here and goes on to exitApp.
     */
    private void onMenuIconClick(View view) {
        exitApp();
    }

    private EventsFragment.ListActionListener createEventsCallback() {
        return () -> toggleTasksPanel();
    }

    private CalendarFragment.CalendarListener createCalendarListener() {
        return new CalendarFragment.CalendarListener() {

            @Override
            public void onDateClicked(Calendar day) {
                // A first tap selects the day, saves it as the last selected date that onResume
                // reloads, and rebuilds the events panel for it.
                selectedDate = day;
                settings.setLastSelectedDate(selectedDate.getTimeInMillis());
                showEventsFragment(day);
            }

            // Tapping the already selected day opens the add-event screen for that day instead.
            @Override
            public void onDateReselected(Calendar day) {
                selectedDate = day;
                Bundle args = new Bundle();
                args.putLong("timeMillis", selectedDate.getTimeInMillis());
                startAddEventActivity(args);
            }

            // Total height changes are ignored; panel sizing uses onTileHeightChanged.
            @Override
            public void onLayoutHeightChanged(int totalHeight) {
            }

            @Override
            public void onHeaderUpdated(boolean hasExtraVisibleDays, int tileHeight, String title) {
                // The fragment's title replaces the month name set in setupInitialState.
                textviewMonthName.setText(title);

                // A month with extra visible days forces the extended position. The normal position
                // is restored only after a highlight, so later months without them do not reset the
                // guideline again.
                if (hasExtraVisibleDays) {
                    applyTasksPosition(true);
                    monthHighlighted = true;
                } else {
                    if (monthHighlighted) {
                        applyTasksPosition(false);
                        monthHighlighted = false;
                    }
                }

            }

            @Override
            public void onTileHeightChanged(int newHeight) {
                // Recomputes panel heights and the weather-bar ratio only after both bars are laid
                // out, because those sums read their measured heights; before that, the
                // waitForLayout listeners do the work.
                calendarRowHeight = newHeight;
                if (navBarLaidOut && toolbarLaidOut) {
                    updateCalendarLayout();
                    updateWeatherBarRatio();
                }
            }
        };
    }

    /**
     * The star views are looked up first, animators are built from them, then a layout listener
     * resizes the stars and builds the animators again.
     */
    private void setupStarsAndAnimations() {
        findIconViews();
        createAnimators();
        scaleIconsOnLayout();
    }
    /**
     * A stored container height of zero means nothing has been measured yet, so the position waits
     * for layout; otherwise the saved height is applied at once, extended when hasExtraWeekend
     * holds for the current month and first day of week.
     */
    private void setupTasksPosition() {
        if(settings.getFragmentContainerHeight() == 0){
            waitForLayout();
        } else {
            if (!CalendarUtils.hasExtraWeekend(Calendar.getInstance(), settings.getFirstDayOfWeek())) {
               applyTasksPosition(false);
            } else {
               applyTasksPosition(true);
            }
        }

    }
    private void toggleTasksPanel() {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) guidelineTasksTop.getLayoutParams();
        // Exactly 0.5 marks the open state: any other value opens the panel to half the screen
        // with a row background and glitter, while 0.5 collapses it to collapsedTasksRatio with a
        // transparent background.
        if(lp.guidePercent != 0.5f){
            lp.guidePercent = 0.5f;
            tasksContainer.setBackgroundColor(CalendarApplication.getAppContext()
                    .getColor(R.color.mainCalendarRowBg));
            unicornGlitterTasks.setVisibility(View.VISIBLE);
            tasksOpen = true;
        } else {
            lp.guidePercent = collapsedTasksRatio;
            tasksContainer.setBackgroundColor(Color.TRANSPARENT);
            unicornGlitterTasks.setVisibility(View.GONE);
            tasksOpen = false;
        }
        guidelineTasksTop.setLayoutParams(lp);
    }
    /**
     * Back first collapses an open panel the same way toggleTasksPanel does; only with the panel
     * collapsed does the default back handling run.
     */
    @Override
    public void onBackPressed() {
        if (tasksOpen) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) guidelineTasksTop.getLayoutParams();
            lp.guidePercent = collapsedTasksRatio;
            tasksContainer.setBackgroundColor(Color.TRANSPARENT);
            unicornGlitterTasks.setVisibility(View.GONE);
            guidelineTasksTop.setLayoutParams(lp);
            tasksOpen = false;
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Durations from 800 to 2000 ms and peaks of 1 or 1.2 differ per star, so their pulses drift
     * apart over time.
     */
    private void createAnimators() {
        animatorStar1 = createPulseAnimator(imageViewStar1, 1000,1);
        animatorStar2 = createPulseAnimator(imageViewStar2, 2000,1.2f);
        animatorStar3 = createPulseAnimator(imageViewStar3, 1500,1.2f);
        animatorStar4 = createPulseAnimator(imageViewStar4, 800,1);
    }

    private void updateWeatherBarRatio() {
        // Part of the screen height taken by the navigation bar and the weather bar.
        float ratio = (calendarNaviBarContainer.getHeight() + weatherBar.getHeight()) * 1.0f
                / (ScreenUtils.getScreenHeight() * 1.0f);
        // Adds one percent of screen height to the measured share: bars of 120 and 180 px on a
        // 2000 px screen give 300 / 2000 = 0.15, stored as 0.16 for the menu top guideline.
        weatherBarRatio = ratio + .01f;
        settings.setMenuTopGuidelinePercent(weatherBarRatio);
    }

    /**
     * Shared launcher for the add-event screen: copies the optional extras and suppresses the
     * transition both by flag and by overridePendingTransition(0, 0).
     */
    private void startAddEventActivity(Bundle args) {
        Intent intent = new Intent(MainActivity.this, AddEventActivity.class);
        if (args != null) {
            intent.putExtras(args);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }


    /**
     * Looks the four star fields up again by R.id.icon1 to R.id.icon4, replacing the views
     * ButterKnife bound to them.
     */
    private void findIconViews() {
        imageViewStar1 = findViewById(R.id.icon1);
        imageViewStar2 = findViewById(R.id.icon2);
        imageViewStar3 = findViewById(R.id.icon3);
        imageViewStar4 = findViewById(R.id.icon4);
    }

    /**
     * Builds the startup screen: calendar, today's events, panel position and current month name;
     * fragmentManager and settings must already be set.
     */
    private void setupInitialState() {
        showCalendarFragment();
        showEventsFragment(Calendar.getInstance());
        setupTasksPosition();
        textviewMonthName.setText(CalendarUtils.getMonthName(Calendar.getInstance()));
    }


    /**
     * Reads the bundled moreapps_unicorns.json asset as UTF-8 into a list of AppsAds and shuffles
     * it; if the asset cannot be opened, the stack trace is printed and the list stays empty.
     */
    private void loadMoreApps() {
        List<AppsAds> morePromAppData = new ArrayList<>();
        Gson gson = new Gson();
        InputStreamReader is = null;
        try {
            is = new InputStreamReader(getAssets().open("moreapps_unicorns.json"), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (is != null) {
            // getParameterized gives Gson the full ArrayList of AppsAds type, which a plain class
            // literal would lose to erasure.
            Type listType = TypeToken.getParameterized(ArrayList.class, AppsAds.class).getType();
            morePromAppData = gson.fromJson(is, listType);
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Collections.shuffle(morePromAppData);
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    }

    /**
     * Glide decodes each background at a capped size: half the screen in each dimension, a quarter
     * for the weather bar. On a 1080 x 2000 screen that is 540 x 1000, and 270 x 500 for the
     * weather bar.
     */
    @Override
    public void loadImages(ImageView calendarBackgroundTwoTabs, ImageView calendarBackgroundOneTab, ImageView backgroundImage, ImageView weatherBarBackground) {
        final int heightPixels = ScreenUtils.getScreenHeight() / 2;
        final int widthPixels = ScreenUtils.getScreenWidth() / 2;
        ActivityHelper.setup(this);

        Glide.with(MainActivity.this).load(R.drawable.bg).apply(new RequestOptions().override(widthPixels,heightPixels)).into(backgroundImage);
        Glide.with(MainActivity.this).load(R.drawable.bg_weather_bar).apply(new RequestOptions().override(widthPixels/2,heightPixels/2)).into(weatherBarBackground);
        Glide.with(MainActivity.this).load(R.drawable.calendarshadow2).apply(new RequestOptions().override(widthPixels,heightPixels)).into(calendarBackgroundTwoTabs);
        Glide.with(MainActivity.this).load(R.drawable.calendarshadow).apply(new RequestOptions().override(widthPixels,heightPixels)).into(calendarBackgroundOneTab);
    }

    /**
     * The glitter goes into the passed view and into unicornGlitterTasks, which is shown while the
     * events panel is open.
     */
    @Override
    public void loadImage(ImageView unicornGlitter) {
        Glide.with(this).load(R.drawable.glitter).into(unicornGlitter);
        Glide.with(this).load(R.drawable.glitter).into(unicornGlitterTasks);
    }

    /**
     * Scale grows from 0 to max and alpha from 0 to 1, then REVERSE mode plays back, so each
     * half-cycle lasts duration ms and it repeats endlessly. Rotation has one value, so it runs
     * from the view's current rotation to 10 degrees. The animator is returned unstarted.
     */
    @Override
    public ObjectAnimator createPulseAnimator(ImageView view, int duration,float max) {
        PropertyValuesHolder scaleXPropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 0, max);
        PropertyValuesHolder scaleYPropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 0, max);
        PropertyValuesHolder alphaPropertyValuesHolder = PropertyValuesHolder.ofFloat("alpha", 0, 1);
        PropertyValuesHolder rotationPropertyValuesHolder = PropertyValuesHolder.ofFloat("rotation", 10);
        ObjectAnimator a = ObjectAnimator.ofPropertyValuesHolder(view, scaleXPropertyValuesHolder, scaleYPropertyValuesHolder, alphaPropertyValuesHolder, rotationPropertyValuesHolder);
        a.setDuration(duration);
        a.setRepeatCount(ObjectAnimator.INFINITE);
        a.setRepeatMode(ObjectAnimator.REVERSE);
        return a;
    }

    /**
     * Null is ignored since a star animator may not exist yet; otherwise it is ended, then
     * cancelled.
     */
    @Override
    public void cancelAnimator(ObjectAnimator animator) {
        if (animator == null) return;

        animator.end();
        animator.cancel();
    }

    /**
     * Stores two candidate heights: both bars plus six and a half rows less 12 dp, and the same
     * with seven and a half rows for the extended case. Bars of 300 px and rows of 100 px give 950
     * px and 1050 px, each less 12 dp. hasExtraWeekend for the current month then picks which
     * positions the guideline.
     */
    public void updateCalendarLayout() {
        int mainMenuHeight = weatherBar.getHeight() + calendarNaviBarContainer.getHeight();
        settings.setFragmentContainerHeight(mainMenuHeight + 6 * calendarRowHeight + (int)(0.5f * calendarRowHeight) - (int) ScreenUtils.dpToPx(12));
        settings.setFragmentContainerHeightExtended(mainMenuHeight + 7 * calendarRowHeight + (int)(0.5f * calendarRowHeight) - (int) ScreenUtils.dpToPx(12));
        if (!CalendarUtils.hasExtraWeekend(Calendar.getInstance(), settings.getFirstDayOfWeek())) {
            applyTasksPosition(false);
        } else {
            applyTasksPosition(true);
        }
    }

    /**
     * Uses the theme's selectableItemBackground as a resource when it resolves to one, otherwise
     * its raw data as a colour.
     */
    public void addRippleAnimation(View view) {
        TypedValue outValue = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        int resourceId = outValue.resourceId;
        if (resourceId != 0) {
            view.setBackgroundResource(resourceId);
        } else {
            view.setBackgroundColor(outValue.data);
        }
    }


    /**
     * Every Context this activity receives passes through BaseContextWrapper.wrap first.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(BaseContextWrapper.wrap(base));
    }

    /**
     * After the first layout of unicornGlitter, each star is sized to 8% of its measured width,
     * e.g. 40 px for a 500 px view. Animators are rebuilt after the resize and started only if
     * animations are enabled; the listener removes itself, so this runs once.
     */
    @Override
    public void scaleIconsOnLayout() {
        unicornGlitter.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final float starsScale = 0.08f;
                final int starsSize = (int) (unicornGlitter.getMeasuredWidth() * 1f * starsScale);

                setViewSize(imageViewStar1, starsSize);
                setViewSize(imageViewStar2, starsSize);
                setViewSize(imageViewStar3, starsSize);
                setViewSize(imageViewStar4, starsSize);

                createAnimators();
                if (settings.isAnimationsEnabled()) {
                    startAllAnimators();
                }
                unicornGlitter.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Edits the existing layout params in place; requestLayout makes the new size take effect.
     */
    private void setViewSize(ImageView view, int newSize) {
        view.getLayoutParams().height = newSize;
        view.getLayoutParams().width = newSize;
        view.requestLayout();
    }

    /**
     * Moves the guideline to the stored extended or normal container height.
     */
    public void applyTasksPosition(boolean extendedMonth) {
        setTasksGuideline(extendedMonth ? settings.getFragmentContainerHeightExtended() : settings.getFragmentContainerHeight());
    }
    /**
     * Turns a pixel height into a fraction of screen height and places the collapsed panel there;
     * 950 px on a 2000 px screen gives 0.475.
     */
    public void setTasksGuideline(int height) {
        cellSize = ScreenUtils.heightFraction(ScreenUtils.getScreenWidth() / 7 / 2);
        float taskContainerHeight = height;

        collapsedTasksRatio = taskContainerHeight * 1.0f / (ScreenUtils.getScreenHeight() * 1.0f);

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) guidelineTasksTop.getLayoutParams();
        lp.guidePercent = collapsedTasksRatio;
        // The panel is collapsed here, so its background, glitter and tasksOpen follow as in
        // onBackPressed.
        tasksContainer.setBackgroundColor(Color.TRANSPARENT);
        unicornGlitterTasks.setVisibility(View.GONE);
        guidelineTasksTop.setLayoutParams(lp);
        tasksOpen = false;
        // Only the first computed fraction is saved as the nav bar guideline height; later calls
        // leave it unchanged.
        if (settings.getCalendarNavBarGuidelineHeight() == 0) {
            settings.setCalendarNavBarGuidelineHeight(lp.guidePercent);
        }
    }

    /**
     * Each of the two listeners sets its flag on the first layout and removes itself; whichever of
     * them or onTileHeightChanged completes the set runs updateCalendarLayout and
     * updateWeatherBarRatio, which need the measured heights.
     */
    public void waitForLayout() {
        Toolbar mainToolbarTop = findViewById(R.id.calendarNavigBar);
        // Calculate initial calendar/tasks panel layout.
        mainToolbarTop.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        toolbarLaidOut = true;
                        if (navBarLaidOut && calendarRowHeight != 0) {
                            updateCalendarLayout();
                            updateWeatherBarRatio();
                        }
                        mainToolbarTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

        calendarNaviBarContainer.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        navBarLaidOut = true;
                        if (calendarRowHeight != 0 && toolbarLaidOut) {
                            updateCalendarLayout();
                            updateWeatherBarRatio();
                        }
                        calendarNaviBarContainer.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }
                });
    }


    /**
     * Wires the toolbar's menu_image icon to onMenuIconClick and fills the date title; settings
     * must already exist.
     */
    public void setupMainToolbar(Toolbar top) {
        ImageView sideMenu = top.findViewById(R.id.menu_image);
        sideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuIconClick(v);
            }
        });

        updateDateTitle();
    }

    /**
     * Shows the first three letters of today's weekday, then today's date in the saved format:
     * "Monday" gives "Mon, " followed by the date.
     */
    @Override
    public void updateDateTitle() {
        TextView title = findViewById(R.id.title);
        title.setText(CalendarUtils.getDayOfWeekName(Calendar.getInstance()).substring(0,3) + ", "+ CalendarUtils.getTodayFormatted(settings.getDateFormat()));
    }

    /**
     * Opens the future events screen without a transition, as the settings and to-do launchers do.
     */
    @Override
    public void openFutureEvents() {
        Intent intent = new Intent(MainActivity.this, FutureEventsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }


    /**
     * Only shows PremiumSetup's support screen; nothing here finishes the activity.
     */
    @Override
    public void exitApp() {
        PremiumSetup.showSupportScreen(MainActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        super.onCreate(savedInstanceState);

        // Registers this instance with CalendarApplication.
        CalendarApplication.setMainActivity(this);
        firstResumePending = true;

        // Binding comes before any step below that touches a bound view.
        ButterKnife.bind(this);

        fragmentManager = getSupportFragmentManager();

        // Settings must exist before setupMainToolbar, whose updateDateTitle reads the date format.
        // setupInitialState also needs fragmentManager and settings.
        settings = new AppPreferences(this);

        setupMainToolbar(weatherBar);

        skipResume = false;

        setupInitialState();
        // Images, stars and the asset list load after the fragments are in place; the permission
        // request comes last.
        loadImages(calendarBackgroundTwoTabs,calendarBackgroundOneTab,backgroundImageView,weatherBarBackground);
        loadImage(unicornGlitter);
        setupStarsAndAnimations();
        loadMoreApps();
        requestNotificationPermission();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // On the first resume star handling is left to scaleIconsOnLayout; later resumes apply the
        // current animation setting.
        if (skipResume) return;
        if (!firstResumePending) {
            if (settings.isAnimationsEnabled()) {
                restartAnimators();
            } else {
                stopAnimations();
            }
        }

        // Premium users lose the remove-ads button; others get its click handler.
        if (removeAdsCta != null) {
            if (PremiumSetup.isPremium()) {
                removeAdsCta.setVisibility(View.GONE);
            } else {
                removeAdsCta.setOnClickListener(this::onRemoveAdsClick);
            }
        }

        firstResumePending = false;

        // Re-reads settings on every resume so changes made on other screens apply: calendar
        // config, events for the last selected date with current formats, and the title.
        calendarFragment.updateCalendarConfig();
        eventsFragment.showEvents(settings.getLastSelectedDate(), false, settings.getDateFormat(), settings.getTimeFormat());
        updateDateTitle();
    }

    /**
     * These IDs match the bound views fabImageview, monthChangerLeft, leftButtonExtender,
     * menuBarEventsOnly, menuBarSettings, menuBarTodo, monthChangerRight and rightButtonExtender.
     */
    @OnClick({2131362791, 2131362355, 2131362640, 2131362421, 2131362423, 2131362424, 2131362432, 2131362637})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131362791:
                Techniques animation1 = Techniques.Tada;
                int duration = 700;
                YoYo.with(animation1).duration(duration).playOn(view);
                // The add screen opens 500 ms into the 700 ms Tada animation, so part of it plays
                // before the new screen covers it.
                new Handler().postDelayed(this::openAddEventForSelectedDate, 500);
                break;
            // The arrow and its text extender both step to the previous month.
            case 2131362355:
            case 2131362640:
                calendarFragment.showPreviousMonth();
                break;
            case 2131362421:
                openFutureEvents();
                break;
            case 2131362423:
                openSettingsScreen();
                break;
            case 2131362424:
                openToDoScreen();
                break;
            // The arrow and its text extender both step to the next month.
            case 2131362432:
            case 2131362637:
                calendarFragment.showNextMonth();
                break;
            default:
                break;
        }
    }

    @Override
    public void openSettingsScreen() {
        Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    @Override
    public void openToDoScreen() {
        Intent intent = new Intent(MainActivity.this, ToDoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    @Override
    public void restartAnimators() {
        startAllAnimators();
    }

    /**
     * Starts an animator the first time and resumes it afterwards; nothing happens while
     * animations are disabled or the animator is null.
     */
    @Override
    public void startOrResume(ObjectAnimator starAnimator) {
        if (starAnimator == null) return;

        if (settings.isAnimationsEnabled()) {
            if (!starAnimator.isStarted()) {
                starAnimator.start();
            } else {
                starAnimator.resume();
            }
        }
    }

    @Override
    public void startAllAnimators() {
        startOrResume(animatorStar1);
        startOrResume(animatorStar2);
        startOrResume(animatorStar3);
        startOrResume(animatorStar4);
    }

    @Override
    public void stopAnimations() {
        cancelAllAnimators();
    }

    /**
     * Each animator goes through cancelAnimator, so null ones are skipped.
     */
    @Override
    public void cancelAllAnimators() {
        cancelAnimator(animatorStar1);
        cancelAnimator(animatorStar2);
        cancelAnimator(animatorStar3);
        cancelAnimator(animatorStar4);
    }

}

/*
 * Settings screen that shows and edits the presenter's date format, time format, first day of the
 * week, sound and animation preferences, plus a remove-ads button. onCreate inflates the layout,
 * binds all fields with ButterKnife and calls setupSettingsViews, which reads each preference back
 * from the presenter to tick the matching checkbox. Taps on a setting row reach onViewClicked,
 * which writes a numeric code to the presenter and updates the checkboxes. Each group's select
 * helper clears every box in its group before ticking one, so only one box per group shows as
 * full.
 */
package pl.weldevo.unicorncalendar.ui.settings;

import app.base.BaseActivity;
import app.base.BaseView;
import app.misc.PremiumSetup;
import app.settings.SettingsContract;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.R;

/**
 * View for app's settings. Observes and changes user preferences.
 * @see BaseActivity
 * @see SettingsContract
 * @see BaseView
 */
public class SettingsActivity extends BaseActivity<SettingsContract> implements BaseView<SettingsContract> {

    //images
    @BindView(R.id.backgroundImageView)
    ImageView backgroundImageView;
    @BindView(R.id.weatherBarBackground)
    ImageView weatherBarBackground;
    @BindView(R.id.calendarBackgroundTwoTabs)
    ImageView calendarBackgroundTwoTabs;
    @BindView(R.id.calendarBackgroundOneTab)
    ImageView calendarBackgroundOneTab;
    @BindView(R.id.unicornGlitter)
    ImageView unicornGlitter;
    @BindView(R.id.addTaskMenuIcon)
    ImageView addtaskMenuIcon;
    //views
    @BindView(R.id.menu_bar_calendar)
    ImageView menuBarCalendar;
    @BindView(R.id.menu_bar_events_only)
    ImageView menuBarEventsOnly;
    @BindView(R.id.menu_bar_todo)
    ImageView menuBarTodo;
    @BindView(R.id.menu_bar_settings)
    ImageView menuBarSettings;

    /**
     * Tappable rows for the four date formats; onViewClicked maps each row id to a presenter code.
     */
    @BindView(R.id.layoutDateFormatDdMMYyyy)
    ConstraintLayout layoutDateFormatDdMMYyyy;
    @BindView(R.id.layoutDateFormatYyyyMMDd)
    ConstraintLayout layoutDateFormatYyyyMMDd;
    @BindView(R.id.layoutDateFormatDdNameYyyy)
    ConstraintLayout layoutDateFormatDdNameYyyy;
    @BindView(R.id.layoutDateFormatMMDdYyyy)
    ConstraintLayout layoutDateFormatMMDdYyyy;

    /**
     * Checkbox images of the date format group; selectDateFormatCheckbox empties all four before
     * filling one.
     */
    @BindView(R.id.settings_checkbox_dd_MMMM_yyyy)
    ImageView settingsCheckboxDdMMYyyy;
    @BindView(R.id.settings_checkbox_yyyy_MMMM_dd)
    ImageView settingsCheckboxYyyyMMDd;
    @BindView(R.id.settings_checkbox_dd_name_yyyy)
    ImageView settingsCheckboxDdNameYyyy;
    @BindView(R.id.settings_checkbox_mmmm_dd_yyyy)
    ImageView settingsCheckboxMMDdYyyy;

    @BindView(R.id.settings_textview_dd_name_yyyy)
    AppCompatTextView settingsTextviewDdNameYyyy;

    /**
     * Rows for the two on/off settings; their checkboxes are redrawn from the presenter after each
     * toggle.
     */
    @BindView(R.id.layoutSound)
    ConstraintLayout layoutSound;
    @BindView(R.id.layoutAnimation)
    ConstraintLayout layoutAnimation;
    @BindView(R.id.settings_checkbox_sound)
    ImageView settingsCheckboxSound;
    @BindView(R.id.settings_checkbox_animation)
    ImageView settingsCheckboxAnimation;

    /**
     * Time format rows for kk:mm (hour 1 to 24) and hh:mm a (hour 1 to 12 with an AM/PM marker).
     */
    @BindView(R.id.layoutTimeFormatKkMm)
    ConstraintLayout layoutTimeFormatKkMm;
    @BindView(R.id.layoutTimeFormatHhMmA)
    ConstraintLayout layoutTimeFormatHhMmA;
    @BindView(R.id.settings_checkbox_kk_mm)
    ImageView settingsCheckboxKkMm;
    @BindView(R.id.settings_checkbox_hh_mm_a)
    ImageView settingsCheckboxHhMmA;

    /**
     * Rows for the first day of the week; selectFirstDayCheckbox keeps exactly one of their boxes
     * full.
     */
    @BindView(R.id.layoutFirstDaySunday)
    ConstraintLayout layoutFirstDaySunday;
    @BindView(R.id.layoutFirstDayMonday)
    ConstraintLayout layoutFirstDayMonday;
    @BindView(R.id.settings_checkbox_first_day_sunday)
    ImageView settingsCheckboxFirstDaySunday;
    @BindView(R.id.settings_checkbox_first_day_monday)
    ImageView settingsCheckboxFirstDayMonday;
    @BindView(R.id.settings_scroll_view)
    ScrollView settingsScrollView;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.menuContainer)
    ConstraintLayout menuContainer;
    @BindView(R.id.star1)
    ImageView imageViewStar1;
    @BindView(R.id.star2)
    ImageView imageViewStar2;
    @BindView(R.id.star3)
    ImageView imageViewStar3;
    @BindView(R.id.star4)
    ImageView imageViewStar4;

    //guidelines
    @BindView(R.id.settings_guideline_animation)
    Guideline settingsGuidelineAnimation;
    @BindView(R.id.settings_guideline_dd_name_yyyy)
    Guideline settingsGuidelineDdNameYyyy;
    @BindView(R.id.settings_guideline_yyyy_mmmm_dd)
    Guideline settingsGuidelineYyyyMMDd;
    @BindView(R.id.settings_guideline_mmmm_dd_yyyy)
    Guideline settingsGuidelineMMDdYyyy;
    @BindView(R.id.settings_guideline_first_day_sunday)
    Guideline settingsGuidelineFirstDaySunday;
    @BindView(R.id.settings_guideline_hh_mm_a)
    Guideline settingsGuidelineHhMmA;

    //textviews

    @BindView(R.id.settings_textiew_hh_mm_a)
    AppCompatTextView settingsTextiewHhMmA;

    @BindView(R.id.settings_textview_kk_mm)
    AppCompatTextView settingsTextviewKkMm;

    @BindView(R.id.settings_textview_first_day_sunday)
    AppCompatTextView settingsTextviewFirstDaySunday;

    @BindView(R.id.settings_textview_first_day_monday)
    AppCompatTextView settingsTextviewFirstDayMonday;

    @BindView(R.id.settings_textview_others)
    AppCompatTextView settingsTextviewOthers;

    @BindView(R.id.settings_textview_sound)
    AppCompatTextView settingsTextviewSound;

    @BindView(R.id.settings_textview_dd_MMMM_yyyy)
    AppCompatTextView settingsTextviewDdMMYyyy;

    @BindView(R.id.settings_textiew_mmmm_dd_yyyy)
    AppCompatTextView settingsTextiewMMDdYyyy;

    @BindView(R.id.settings_textiew_animation)
    AppCompatTextView settingsTextiewAnimation;

    @BindView(R.id.settings_textview_date_format)
    AppCompatTextView settingsTextviewDateFormat;

    @BindView(R.id.settings_textview_time_format)
    AppCompatTextView settingsTextviewTimeFormat;

    @BindView(R.id.settings_textview_first_day_of_week)
    AppCompatTextView settingsTextviewFirstDayOfWeek;

    @BindView(R.id.settings_textview_yyyy_MMMM_dd)
    AppCompatTextView settingsTextviewYyyyMMDd;

    @BindView(R.id.activityTitleTextView)
    TextView activityTitleTextView;
    @BindView(R.id.weatherBarTextviewDate)
    AppCompatTextView weatherBarTextviewDate;

    //guidelines
    @BindView(R.id.guidelineMenuBarStart)
    Guideline guidelineMenuBarStart;

    @BindView(R.id.guidelineSound)
    Guideline guidelineSound;
    @BindView(R.id.guidelineDdMMYyyy)
    Guideline guidelineDdMMYyyy;
    @BindView(R.id.guidelineKkMm)
    Guideline guidelineKkMm;
    @BindView(R.id.guidelineSideMenu)
    Guideline guidelineSideMenu;
    @BindView(R.id.guidelineSingleTab)
    Guideline guidelineSingleTab;
    @BindView(R.id.guidelineMenuWeatherbarClock)
    Guideline guidelineMenuWeatherbarClock;
    @BindView(R.id.guidelineMenuWeatherbar)
    Guideline guidelineMenuWeatherbar;
    @BindView(R.id.guidelineFirstDayMonday)
    Guideline guidelineFirstDayMonday;

    @BindView(R.id.weatherBar)
    Toolbar weatherBar;

    /**
     * Remove-ads call to action; onResume hides it for premium users or otherwise attaches the
     * purchase click.
     */
    @BindView(R.id.removeAdsCta)
    ImageView removeAdsCta;
    /**
     * Change the background of first day checkboxes in case any of them was selected
     *
     * @param selectedCheckbox checkbox to mark as selected
     */
    public void selectFirstDayCheckbox(ImageView selectedCheckbox) {
        // Both boxes are emptied first, so the call works whichever one was ticked before; the
        // passed box ends up full.
        settingsCheckboxFirstDayMonday.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.ic_empty_checkbox));
        settingsCheckboxFirstDaySunday.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.ic_empty_checkbox));
        selectedCheckbox.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.ic_full_checkbox));
    }

    /**
     * Update checkbox visual state on setup
     */
    private void applyDateFormatCheckbox(){
        // The pattern string picks the box; a value matching none of the four cases leaves every
        // date box as the layout drew it.
        String format = presenter.getDateFormat();
        switch (format) {
            case "MM-dd-yyyy":
                selectDateFormatCheckbox(settingsCheckboxMMDdYyyy);
                break;

            case "yyyy-MM-dd":
                selectDateFormatCheckbox(settingsCheckboxYyyyMMDd);
                break;

            case "dd-MM-yyyy":
                selectDateFormatCheckbox(settingsCheckboxDdMMYyyy);
                break;

            case "dd-name-yyyy":
                selectDateFormatCheckbox(settingsCheckboxDdNameYyyy);
                break;
        }
    }

    /**
     * Update sound checkbox visual state on setup
     */
    private void updateSoundCheckbox(){
        // The box is redrawn from the stored value rather than flipped, so after toggleSound it
        // matches the presenter.
        if(presenter.isSoundEnabled()){
            settingsCheckboxSound.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.ic_full_checkbox));
        }
        else{
            settingsCheckboxSound.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.ic_empty_checkbox));

        }
    }
    private void updateTimeFormatCheckbox(){
        // Only kk:mm and hh:mm a are matched; any other value ticks neither time box.
        String timeFormat = presenter.getTimeFormat();
        switch (timeFormat){
            case "kk:mm":
                selectTimeFormatCheckbox(settingsCheckboxKkMm);
                break;

            case "hh:mm a":
                selectTimeFormatCheckbox(settingsCheckboxHhMmA);
                break;
        }
    }

    /**
     * Assign all views, texts and listeners
     */
    private void setupSettingsViews(){
        // Navigation, images and the toolbar are set up first; the checkbox updates after them
        // read the current preferences from the presenter.
        setNavigationListeners(menuBarCalendar, menuBarEventsOnly,menuBarTodo, menuBarSettings);
        loadImages(calendarBackgroundTwoTabs, calendarBackgroundOneTab, backgroundImageView, weatherBarBackground);
        loadImage(unicornGlitter);
        setupToolbar(weatherBar);

        updateSoundCheckbox();
        updateAnimationCheckbox();
        applyDateFormatCheckbox();
        updateTimeFormatCheckbox();

        //First day of week checkbox setup
        int firstDayOfWeek = presenter.getFirstDayOfWeek();
        // 2 ticks Monday and 1 ticks Sunday. Any other value leaves both first-day boxes
        // untouched.
        switch (firstDayOfWeek){
            case Calendar.MONDAY:
                selectFirstDayCheckbox(settingsCheckboxFirstDayMonday);
                break;

            case Calendar.SUNDAY:
                selectFirstDayCheckbox(settingsCheckboxFirstDaySunday);
                break;
        }

        // The dd-name-yyyy sample is built from a fixed day and year around the localized March
        // name, so the row previews that format in the user's language.
        settingsTextviewDdNameYyyy.setText("25-" + CalendarApplication.getAppResources().getString(R.string.march) + "-2019");
        // Forcing left-to-right keeps the day, month and year in this order under right-to-left
        // locales.
        settingsTextviewDdNameYyyy.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    /**
     * Handles a click on the remove ads button
     * @param view clicked view
     */
    private void onRemoveAdsClick(View view) {
        // Reached only through the click listener that onResume attaches when the user is not
        // premium.
        PremiumSetup.startPurchase(this, "main");
    }

    /**
     * Change the background of time format checkboxes in case any of them was selected
     *
     * @param selectedCheckbox checkbox to mark as selected
     */
    public void selectTimeFormatCheckbox(ImageView selectedCheckbox) {
        // The same empty-then-fill pattern as the date format group, applied to the two time
        // boxes.
        settingsCheckboxKkMm.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.ic_empty_checkbox));
        settingsCheckboxHhMmA.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.ic_empty_checkbox));
        selectedCheckbox.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.ic_full_checkbox));
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind needs the inflated layout, and setupSettingsViews uses the bound
        // fields, so these steps must keep this order.
        setContentView(R.layout.activity_settings);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupSettingsViews();
    }


    @Override
    public void onResume() {
        super.onResume();// Always call the superclass method first

        // Once hidden for a premium user, the button is never shown again here; for others, the
        // listener is set again on each resume and replaces the earlier one.
        if(removeAdsCta != null) {
            if (PremiumSetup.isPremium()) {
                removeAdsCta.setVisibility(View.GONE);
            } else {
                removeAdsCta.setOnClickListener(v -> {
                    onRemoveAdsClick(v);
                });
            }
        }
    }

    /**
     * Receive click actions and decide what to do
     * @param view clicked view
     */
    @OnClick({R.id.layoutAnimation, R.id.layoutDateFormatMMDdYyyy, R.id.layoutDateFormatDdMMYyyy, R.id.layoutDateFormatDdNameYyyy, R.id.layoutDateFormatYyyyMMDd,
    R.id.layoutFirstDaySunday, R.id.layoutFirstDayMonday, R.id.layoutSound, R.id.layoutTimeFormatHhMmA, R.id.layoutTimeFormatKkMm})
    public void onViewClicked(View view) {
        // Date format codes sent to the presenter: dd-MM-yyyy 1, MM-dd-yyyy 2, dd-name-yyyy 3,
        // yyyy-MM-dd 4. The code is stored before selectDateFormatCheckbox, so its updateDateTitle
        // call runs after the change.
        switch (view.getId()) {

            case R.id.layoutDateFormatMMDdYyyy:
                presenter.setDateFormat(2);
                selectDateFormatCheckbox(settingsCheckboxMMDdYyyy);
                break;

            case R.id.layoutDateFormatDdMMYyyy:
                presenter.setDateFormat(1);

                selectDateFormatCheckbox(settingsCheckboxDdMMYyyy);
                break;

            case R.id.layoutDateFormatDdNameYyyy:
                presenter.setDateFormat(3);
                selectDateFormatCheckbox(settingsCheckboxDdNameYyyy);
                break;

            case R.id.layoutDateFormatYyyyMMDd:
                presenter.setDateFormat(4);
                selectDateFormatCheckbox(settingsCheckboxYyyyMMDd);
                break;

            // The setting is toggled first and the new state read back: enabled restarts the
            // animators, disabled stops them, and the checkbox is redrawn last.
            case R.id.layoutAnimation:
                presenter.toggleAnimations();
                if (presenter.isAnimationEnabled()) {
                    restartAnimators();
                } else {
                    stopAnimations();
                }
                updateAnimationCheckbox();
                break;

            case R.id.layoutSound:
                presenter.toggleSound();
                updateSoundCheckbox();
                break;
            // For the first day and the time format, the box is ticked before the presenter is
            // told; Monday sends 1, Sunday 2, hh:mm a 2 and kk:mm 1.
            case R.id.layoutFirstDayMonday:
                selectFirstDayCheckbox(settingsCheckboxFirstDayMonday);
                presenter.setFirstDayOfWeek(1);
                break;

            case R.id.layoutFirstDaySunday:
                selectFirstDayCheckbox(settingsCheckboxFirstDaySunday);
                presenter.setFirstDayOfWeek(2);
                break;

            case R.id.layoutTimeFormatHhMmA:
                selectTimeFormatCheckbox(settingsCheckboxHhMmA);
                presenter.setTimeFormat(2);
                break;

            case R.id.layoutTimeFormatKkMm:
                selectTimeFormatCheckbox(settingsCheckboxKkMm);
                presenter.setTimeFormat(1);
                break;
        }
    }

    /**
     * Update animation checkbox to toggled value
     */
    public void updateAnimationCheckbox() {
        // The stored state is read on each call, so calling this after toggleAnimations shows the
        // new value.
        if (presenter.isAnimationEnabled()) {
            settingsCheckboxAnimation.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.ic_full_checkbox));
        } else {
            settingsCheckboxAnimation.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.ic_empty_checkbox));
        }
    }

    /**
     * Change the background of date format checkboxes in case any of them was selected
     * @param selectedCheckbox checkbox to mark as selected
     */
    public void selectDateFormatCheckbox(ImageView selectedCheckbox) {
        // All four date boxes are emptied before the chosen one is filled, whichever was ticked
        // before.
        settingsCheckboxDdMMYyyy.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.ic_empty_checkbox));
        settingsCheckboxYyyyMMDd.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.ic_empty_checkbox));
        settingsCheckboxDdNameYyyy.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.ic_empty_checkbox));
        settingsCheckboxMMDdYyyy.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.ic_empty_checkbox));
        selectedCheckbox.setImageDrawable(CalendarApplication.getAppResources().getDrawable(R.drawable.ic_full_checkbox));
        // The title refresh runs on every date format selection, both at setup and after a click.
        updateDateTitle();//update title
    }
}

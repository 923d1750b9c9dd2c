/*
 * Hosts the app menu. On create it binds the views, sets up the toolbar, navigation icons and
 * background images, then places the menu content fragment in menuContainer. Choosing About swaps
 * in the about fragment and clears exitOnBack, so the next back press can bring the menu content
 * back instead of leaving. On each resume the remove-ads button is hidden for premium users or
 * wired to start a purchase.
 */
package pl.weldevo.unicorncalendar.ui.menu;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.base.BaseActivity;
import app.base.BaseView;

import menu.MenuPresenter;

import app.misc.PremiumSetup;

import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.ui.menu.about.AboutDialogFragment;
import pl.weldevo.unicorncalendar.ui.menu.content.MenuContentDialogFragment;

public class MenuActivity extends BaseActivity<MenuPresenter> implements BaseView<MenuPresenter> {

    private AboutDialogFragment aboutFragment;
    /**
     * True while the menu content is showing; set to false once About opens, which makes
     * onBackPressed restore the menu content.
     */
    private boolean exitOnBack = true;
    /**
     * Created in onCreate and reused when back returns from About, so its click listener stays
     * attached.
     */
    private MenuContentDialogFragment menuContentFragment;

    @BindView(R.id.addtaskMenuIcon)
    ImageView addtaskMenuIcon;
    @BindView(R.id.removeAdsCta)
    ImageView removeAdsCta;
    @BindView(R.id.weatherBarTextviewDate)
    AppCompatTextView weatherBarTextviewDate;
    @BindView(R.id.weatherBar)
    Toolbar weatherBar;
    @BindView(R.id.guidelineSideMenu)
    Guideline guidelineSideMenu;
    @BindView(R.id.guidelineSingleTab)
    Guideline guidelineSingleTab;
    @BindView(R.id.menuBarSettings)
    ImageView menuBarSettings;
    @BindView(R.id.menuBarTodo)
    ImageView menuBarTodo;
    @BindView(R.id.menuBarEventsOnly)
    ImageView menuBarEventsOnly;
    @BindView(R.id.menuBarCalendar)
    ImageView menuBarCalendar;
    @BindView(R.id.guidelineMenuBarStart)
    Guideline guidelineMenuBarStart;
    @BindView(R.id.backgroundImageView)
    ImageView backgroundImageView;
    @BindView(R.id.weatherBarBackground)
    ImageView weatherBarBackground;
    @BindView(R.id.calendarBackgroundTwoTabs)
    ImageView calendarBackgroundTwoTabs;
    @BindView(R.id.calendarBackgroundOneTab)
    ImageView calendarBackgroundOneTab;
    @BindView(R.id.guidelineMenuWeatherbar)
    Guideline guidelineMenuWeatherbar;
    @BindView(R.id.guidelineMenuWeatherbarClock)
    Guideline guidelineMenuWeatherbarClock;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.activityTitleTextView)
    AppCompatTextView activityTitleTextView;
    @BindView(R.id.menuContainer)
    ConstraintLayout menuContainer;
    @BindView(R.id.menuFragmentContainer)
    ConstraintLayout menuFragmentContainer;

    private void onRemoveAdsClicked(View view) {
        PremiumSetup.startPurchase(this, "main");
    }

    /**
     * Each callback acts on the activity through MenuActivity.this. Rating and feedback open
     * screens through PremiumSetup, while About replaces the content of the menu container.
     */
    private MenuContentDialogFragment.OnMenuItemClickListener createMenuListener() {
        return new MenuContentDialogFragment.OnMenuItemClickListener() {
            @Override
            public void onRateAppClicked() {
                PremiumSetup.showAppRating(MenuActivity.this);
            }

            @Override
            public void onFeedbackClicked() {
                PremiumSetup.showSupportScreen(MenuActivity.this);
            }

            @Override
            public void onAboutClicked() {

                MenuActivity.this.aboutFragment = AboutDialogFragment.newInstance();
                MenuActivity.this.exitOnBack = false;

                // replace removes the menu content fragment from the container; onBackPressed puts
                // the kept instance back.
                MenuActivity.this.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.menuContainer, MenuActivity.this.aboutFragment).commit();
            }
        };
    }

    @Override
    public void onBackPressed() {
        // There are three cases: a normal back while the menu content shows; a return to the menu
        // content with the flag reset when About is open and menuFragmentContainer is visible; and
        // otherwise the default back, even though About is open.
        if (this.exitOnBack) {
            super.onBackPressed();
        } else if (menuFragmentContainer.getVisibility() == View.VISIBLE) {
            MenuActivity.this.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.menuContainer, MenuActivity.this.menuContentFragment).commit();
            this.exitOnBack = true;
        } else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base
        // onCreate runs.
        setContentView(R.layout.activity_menu);
        super.onCreate(savedInstanceState);
        // Binding has to follow setContentView because it looks up views in the inflated layout,
        // and every call below uses the bound fields.
        ButterKnife.bind(this);

        setupToolbar(weatherBar);
        setNavigationListeners(menuBarCalendar, menuBarEventsOnly, menuBarTodo, menuBarSettings);
        loadImages(
                calendarBackgroundTwoTabs,
                calendarBackgroundOneTab,
                backgroundImageView,
                weatherBarBackground);

        // The field is null on each new activity instance, so every onCreate creates the content
        // fragment and places it.
        if (menuContentFragment == null) {
            menuContentFragment = MenuContentDialogFragment.newInstance(createMenuListener());

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.menuContainer, menuContentFragment).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The premium check runs on every resume, so the button is hidden as soon as isPremium
        // returns true when the user comes back to this screen.
        if (removeAdsCta != null)
            if (PremiumSetup.isPremium()) {
                removeAdsCta.setVisibility(View.GONE);
            } else {
                removeAdsCta.setOnClickListener(this::onRemoveAdsClicked);
            }
    }
}

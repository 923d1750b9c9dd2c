/*
 * Base class for screens. onCreate first injects the activity through the application's activity
 * injector. It then looks up the toolbar and guidelines and, depending on the concrete subclass,
 * sets up four decorative images with pulsing animators and the ad banner. The presenter is
 * attached in onResume and detached in onPause, and the click and dialog handlers call into it.
 * The shared view and animator fields stay null on screens that skip setupViews, so the start and
 * cancel helpers check for null. Each navigation helper opens another screen without animation and
 * finishes this one.
 */
package app.base;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import app.locale.LocaleHelper;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Unit;
import app.misc.CalendarUtils;
import app.misc.PremiumSetup;
import app.misc.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import javax.inject.Inject;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.AppsAds;
import pl.weldevo.unicorncalendar.ui.MainActivity;
import pl.weldevo.unicorncalendar.ui.event.activity.FutureEventsActivity;
import pl.weldevo.unicorncalendar.ui.event.add.AddEventActivity;
import pl.weldevo.unicorncalendar.ui.event.details.EventDetailsActivity;
import pl.weldevo.unicorncalendar.ui.menu.MenuActivity;
import pl.weldevo.unicorncalendar.ui.settings.SettingsActivity;
import pl.weldevo.unicorncalendar.ui.todo.ToDoActivity;
import pl.weldevo.unicorncalendar.ui.todo.add.AddToDoActivity;

public abstract class BaseActivity<Presenter extends BasePresenter> extends AppCompatActivity implements BaseView<Presenter>, HasSupportFragmentInjector {
    private final String simpleName = getClass().getSimpleName();
    protected Toolbar toolbar;
    protected Guideline leftGuideline;
    protected Guideline rightGuideline;
    /**
     * These views are filled by setupViews; on the screens that onCreate excludes from it, they
     * stay null unless a subclass sets them.
     */
    protected ImageView decorImageG;
    protected ImageView decorImageH;
    protected ImageView decorImageI;
    protected ImageView decorImageJ;
    protected ImageView measureView;
    /**
     * Built by createAnimators, once in setupViews and again after the icons are resized in
     * scaleIconsOnLayout, which replaces the first set; they stay null where setupViews is
     * skipped.
     */
    protected ObjectAnimator animatorG;
    protected ObjectAnimator animatorH;
    protected ObjectAnimator animatorI;
    protected ObjectAnimator animatorJ;
    protected float scaleFactor = 0;
    /**
     * Set by injectActivity during onCreate or by BaseActivityInjector.setPresenter. onResume,
     * onPause and the click handlers dereference it without a check, so it must be set before the
     * first of them runs.
     */
    @Inject
    protected Presenter presenter;
    /**
     * Returned by supportFragmentInjector, which is where BaseFragment and BaseDialogFragment end
     * up when their search for an injector reaches this activity.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector;
    protected BaseActivity lastBaseActivity;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Casting getApplication() throws ClassCastException unless the application is a
     * CalendarApplication. A null injector becomes a NullPointerException naming the method,
     * rather than a failure deeper inside inject.
     */
    private void injectActivity() {
        CalendarApplication application = (CalendarApplication) getApplication();
        AndroidInjector activityInjector = application.activityInjector();
        if (activityInjector == null) {
            throw new NullPointerException("CalendarApplication.activityInjector() returned null");
        }
        activityInjector.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter and the fragment injectors are
        // already set when the superclass restores fragments, which look for this activity's
        // injector in their onAttach.
        injectActivity();
        super.onCreate(savedInstanceState);
        findToolbarAndGuidelines();
        // The five excluded screen types get no decorative icons, animators or layout listener
        // from here.
        if (!(this instanceof MenuActivity) && !(this instanceof AddEventActivity)
                && !(this instanceof EventDetailsActivity) && !(this instanceof AddToDoActivity)
                && !(this instanceof MainActivity)) {
            setupViews();
        }
        // Every screen other than MainActivity must have image_view_logo_ad and
        // constraint_layout_logo_ad findable at this point, since resizeBannerLayout dereferences
        // both without a check.
        if (!(this instanceof MainActivity)) {
            setupAds();
        }
        if (!(this instanceof MainActivity)) {
            lastBaseActivity = this;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching after super.onPause and reattaching after super.onResume keeps the presenter
        // bound only between onResume and onPause.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    /**
     * Order matters: the animators need the icon views as targets, and the layout listener then
     * resizes those views, rebuilds the animators and may start them.
     */
    private void setupViews() {
        findIconViews();
        createAnimators();
        scaleIconsOnLayout();
    }

    private void setupAds() {
        loadMoreApps();
        resizeBannerLayout();
    }

    /**
     * Opens the bundled JSON asset as UTF-8, parses it with Gson into a list of AppsAds and
     * shuffles it. If opening fails, the exception is printed and parsing is skipped.
     */
    private void loadMoreApps() {
        ArrayList<AppsAds> loadedUnicornAppsAdsList = new ArrayList<>();
        InputStreamReader is = null;
        Gson gson = new Gson();
        try {
            is = new InputStreamReader(getAssets().open("moreapps_unicorns.json"), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (is != null) {
            // TypeToken.getParameterized builds the runtime type ArrayList<AppsAds>, which Gson
            // needs because the generic argument is erased.
            Type listUserType = TypeToken.getParameterized(ArrayList.class, AppsAds.class).getType();
            loadedUnicornAppsAdsList = gson.fromJson(is, listUserType);
            Collections.shuffle(loadedUnicornAppsAdsList);
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    private void createAnimators() {
        // Each duration covers half a cycle because the animators reverse. For example, animatorH
        // grows from scale 0 to 1.2 over 2000 ms and shrinks back over the next 2000 ms.
        animatorG = createPulseAnimator(decorImageG, 1000, 1);
        animatorH = createPulseAnimator(decorImageH, 2000, 1.2f);
        animatorI = createPulseAnimator(decorImageI, 1500, 1.2f);
        animatorJ = createPulseAnimator(decorImageJ, 800, 1);
    }

    private void findToolbarAndGuidelines() {
        toolbar = findViewById(R.id.toolbar);
        leftGuideline = findViewById(R.id.left_guideline);
        rightGuideline = findViewById(R.id.right_guideline);
    }

    private void findIconViews() {
        decorImageG = findViewById(R.id.decor_image_g);
        decorImageH = findViewById(R.id.decor_image_h);
        decorImageI = findViewById(R.id.decor_image_i);
        decorImageJ = findViewById(R.id.decor_image_j);
        measureView = findViewById(R.id.measure_view);
    }

    /**
     * After the logo image's first layout, sets the banner container's height to a tenth of the
     * logo's height, so a 600 px logo gives a 60 px container. The listener removes itself first,
     * so the layout pass that the resize triggers does not run it again.
     */
    private void resizeBannerLayout() {
        final ImageView imageViewLogoAd = findViewById(R.id.image_view_logo_ad);
        ConstraintLayout constraintLayoutLogoAd = findViewById(R.id.constraint_layout_logo_ad);
        imageViewLogoAd.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                imageViewLogoAd.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                ViewGroup.LayoutParams params = constraintLayoutLogoAd.getLayoutParams();
                params.height = (int) (1f * imageViewLogoAd.getHeight() * 0.1f);
                constraintLayoutLogoAd.setLayoutParams(params);
                constraintLayoutLogoAd.requestLayout();

            }
        });
    }

    /**
     * Writes both sizes into the view's existing layout params, so the view must already have
     * params, then requests a new layout pass.
     */
    private void setViewSize(ImageView sizedView, int size) {
        sizedView.getLayoutParams().height = size;
        sizedView.getLayoutParams().width = size;
        sizedView.requestLayout();
    }

    /**
     * Glide requests each drawable at half the screen in each dimension and the square image at a
     * quarter. On a 1080 by 1920 screen that is 540 by 960 and 270 by 480. The parameters shadow
     * the fields of the same names, so any four views can be passed.
     */
    public void loadImages(ImageView decorImageG, ImageView decorImageH, ImageView decorImageI, ImageView decorImageJ) {
        int halfScreenHeight = ScreenUtils.getScreenHeight() / 2;
        int halfScreenWidth = ScreenUtils.getScreenWidth() / 2;
        Glide.with(this)
                .load(R.drawable.ic_anim_item2)
                .apply(new RequestOptions().override(halfScreenWidth, halfScreenHeight))
                .into(decorImageI);
        Glide.with(this)
                .load(R.drawable.ic_unicorn_square)
                .apply(new RequestOptions().override(halfScreenWidth / 2, halfScreenHeight / 2))
                .into(decorImageJ);
        Glide.with(this)
                .load(R.drawable.ic_anim_item1_unicorn_f)
                .apply(new RequestOptions().override(halfScreenWidth, halfScreenHeight))
                .into(decorImageG);
        Glide.with(this)
                .load(R.drawable.ic_anim_item1_unicorn_h)
                .apply(new RequestOptions().override(halfScreenWidth, halfScreenHeight))
                .into(decorImageH);
    }

    /**
     * With no override, Glide sizes the image from the target view.
     */
    public void loadImage(ImageView decorImageG) {
        Glide.with(this)
                .load(R.drawable.main_unicorn_photo)
                .into(decorImageG);
    }

    /**
     * Scale runs from 0 up to peakScale and alpha from 0 to 1. Rotation has a single value, so it
     * starts from the view's current rotation and ends at 10 degrees.
     */
    public ObjectAnimator createPulseAnimator(ImageView decorImage, int duration, float peakScale) {
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0f, peakScale);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0f, peakScale);
        PropertyValuesHolder alphaXHolder = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        PropertyValuesHolder rotationHolder = PropertyValuesHolder.ofFloat("rotation", 10f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(decorImage, scaleXHolder, scaleYHolder, alphaXHolder, rotationHolder);
        objectAnimator.setDuration(duration);
        // With infinite repeats in REVERSE mode the animator pulses back and forth until cancel is
        // called, as cancelAllAnimators does.
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        return objectAnimator;
    }

    /**
     * The animator is null on screens where setupViews never ran or before createAnimators; in
     * that case the call does nothing.
     */
    public void cancelAnimator(ObjectAnimator pulseAnimator) {
        if (pulseAnimator == null) {
            return;
        }
        pulseAnimator.cancel();
    }

    /**
     * Main and to-do clicks report presenter.onActionClick, while future-events and settings
     * clicks report onNavigationClick. In each case navigation, and the finish it requests,
     * happens before the presenter call.
     */
    public void setNavigationListeners(ImageView mainButton, ImageView futureEventsButton, ImageView todoButton, ImageView settingsButton) {
        mainButton.setOnClickListener(this::onMainButtonClick);
        futureEventsButton.setOnClickListener(this::onFutureEventsClick);
        todoButton.setOnClickListener(this::onToDoButtonClick);
        settingsButton.setOnClickListener(this::onSettingsButtonClick);
    }

    private void onMainButtonClick(View v) {
        navigateToMainScreen();
        presenter.onActionClick();
    }

    private void onFutureEventsClick(View v) {
        openFutureEvents();
        presenter.onNavigationClick();
    }

    private void onToDoButtonClick(View v) {
        openToDoScreen();
        presenter.onActionClick();
    }

    private void onSettingsButtonClick(View v) {
        openSettingsScreen();
        presenter.onNavigationClick();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before the activity attaches it, so resource lookups through this
        // activity's context go through the context that LocaleHelper.wrap returns.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    /**
     * On measureView's first layout, sets each of the four icons to 8% of its measured width; 1080
     * px gives 86 px after truncation. It then rebuilds the animators and starts them only if the
     * presenter allows animation, and finally removes the listener so this runs once. measureView
     * must be non-null, which setupViews ensures by finding it first.
     */
    public void scaleIconsOnLayout() {
        measureView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                int newScaledSize = (int) (1f * measureView.getMeasuredWidth() * 0.08f);
                resizeIcon(BaseActivity.this, decorImageG, newScaledSize);
                resizeIcon(BaseActivity.this, decorImageH, newScaledSize);
                resizeIcon(BaseActivity.this, decorImageI, newScaledSize);
                resizeIcon(BaseActivity.this, decorImageJ, newScaledSize);
                createAnimatorsFor(BaseActivity.this);
                if (presenter.isAnimationEnabled()) {
                    startAllAnimators();
                }
                measureView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Static bridges to the private setViewSize and createAnimators, called from the layout
     * listener with BaseActivity.this.
     */
    static void resizeIcon(BaseActivity baseActivity, ImageView iconView, int size) {
        baseActivity.setViewSize(iconView, size);
    }

    static void createAnimatorsFor(BaseActivity baseActivity) {
        baseActivity.createAnimators();
    }

    public void updateDateTitle() {
        TextView textViewTitle = findViewById(R.id.text_view_date_title);
        // Shows the first three letters of today's weekday name, a comma and today's date in the
        // presenter's date format, so a name such as Monday becomes "Mon, " followed by the date.
        // substring throws if the name is shorter than three characters, and the layout must
        // contain text_view_date_title.
        textViewTitle.setText(CalendarUtils.getDayOfWeekName(Calendar.getInstance()).substring(0, 3) + ", " + CalendarUtils.getTodayFormatted(presenter.getDateFormat()));
    }

    /**
     * Works on the toolbar argument, not the toolbar field, and needs image_view_back_icon inside
     * it.
     */
    public void setupToolbar(Toolbar toolbar) {
        bindToolbarBack(toolbar);
        updateDateTitle();
    }

    private void bindToolbarBack(Toolbar toolbar) {
        toolbar.findViewById(R.id.image_view_back_icon).setOnClickListener(this::onBackButtonClick);
    }

    /**
     * Unsaved changes on the add to-do or add event screens raise a confirm dialog instead of
     * leaving. A non-null getTodoList() or getEvent() selects title_save_changes, and null selects
     * title_save_changes_add. The to-do label gets a leading space and the event label does not,
     * and the boolean tells onDialogConfirm which screen asked. Every other case, including
     * unchanged forms, goes to exitApp.
     */
    private void onBackButtonClick(View view) {
        if (this instanceof AddToDoActivity && ((AddToDoActivity) this).isChanged()) {
            String todo = " " + CalendarApplication.getAppResources()
                    .getString(R.string.todo);
            if (((AddToDoActivity) this).getTodoList() != null) {
                showDialog(true, CalendarApplication.getAppResources().getString(R.string.title_save_changes, todo));
            } else {
                showDialog(true, CalendarApplication.getAppResources().getString(R.string.title_save_changes_add, todo));
            }
        } else if (this instanceof AddEventActivity && ((AddEventActivity) this).hasChanges()) {
            String event = CalendarApplication.getAppResources().getString(R.string.event);
            if (((AddEventActivity) this).getEvent() != null) {
                showDialog(false, CalendarApplication.getAppResources().getString(R.string.title_save_changes, event));
            } else {
                showDialog(false, CalendarApplication.getAppResources().getString(R.string.title_save_changes_add, event));
            }
        } else {
            exitApp();
        }
    }

    public void navigateToMainScreen() {
        navigateToMain();
    }

    /**
     * Starts MainActivity with no transition in either direction, then finishes this screen so it
     * is not left underneath. navigateToMainScreen ignores the Unit result.
     */
    private Unit navigateToMain() {
        Intent goToNextActivity = new Intent(BaseActivity.this, MainActivity.class);
        goToNextActivity.addFlags(
                Intent.FLAG_ACTIVITY_NO_ANIMATION
        );
        startActivity(goToNextActivity);
        overridePendingTransition(0, 0);
        finish();
        return Unit.INSTANCE;
    }

    /**
     * The header is always set to R.string.exit_app, and the title argument becomes the message
     * text. Cancel only dismisses the dialog, while OK goes to onDialogConfirm. The transparent
     * window background leaves only the inflated layout's own background visible.
     */
    public void showDialog(boolean isAddToDo, String title) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.confirm_dialog, null);
        dialogBuilder.setView(dialogView);

        TextView tvTitle = dialogView.findViewById(R.id.d_t_title);
        tvTitle.setText(R.string.exit_app);
        TextView tvMessage = dialogView.findViewById(R.id.d_t_msg);
        tvMessage.setText(title);

        TextView tvOkButton = dialogView.findViewById(R.id.d_bt_ok);
        TextView tvCancelButton = dialogView.findViewById(R.id.d_bt_cancel);

        AlertDialog alertDialog = dialogBuilder.create();
        tvOkButton.setOnClickListener(v -> onDialogConfirm(isAddToDo, v));
        tvCancelButton.setOnClickListener(v -> dismissDialog(alertDialog, v));

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     * finish() is requested first. The event case then goes through exitApp, and the to-do case
     * calls AppCompatActivity's onBackPressed directly, bypassing any subclass override.
     */
    private void onDialogConfirm(boolean isAddToDo, View v) {
        finish();
        if (!isAddToDo) {
            exitApp();
        } else {
            super.onBackPressed();
        }
    }

    private static void dismissDialog(AlertDialog alertDialog, View v) {
        alertDialog.dismiss();
    }

    /**
     * Has no guard for the current screen, so calling it from FutureEventsActivity starts a new
     * copy and finishes the current one.
     */
    public void openFutureEvents() {
        Intent goToNextActivity = new Intent(BaseActivity.this, FutureEventsActivity.class);
        goToNextActivity.addFlags(
                Intent.FLAG_ACTIVITY_NO_ANIMATION
        );
        startActivity(goToNextActivity);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Returns without doing anything when already on SettingsActivity, so the settings button
     * there does not restart the screen.
     */
    public void openSettingsScreen() {
        if (this instanceof SettingsActivity) {
            return;
        }
        navigateToSettings();
    }

    private Unit navigateToSettings() {
        Intent goToNextActivity = new Intent(BaseActivity.this, SettingsActivity.class);
        goToNextActivity.addFlags(
                Intent.FLAG_ACTIVITY_NO_ANIMATION
        );
        startActivity(goToNextActivity);
        overridePendingTransition(0, 0);
        finish();
        return Unit.INSTANCE;
    }

    public void openToDoScreen() {
        if (this instanceof ToDoActivity) {
            return;
        }
        navigateToToDo();
    }

    private Unit navigateToToDo() {
        Intent goToNextActivity = new Intent(BaseActivity.this, ToDoActivity.class);
        goToNextActivity.addFlags(
                Intent.FLAG_ACTIVITY_NO_ANIMATION
        );
        startActivity(goToNextActivity);
        overridePendingTransition(0, 0);
        finish();
        return Unit.INSTANCE;
    }

    public void restartAnimators() {
        startAllAnimators();
    }

    /**
     * Does nothing when the presenter has animation disabled. Otherwise it starts an animator that
     * has not started yet, or calls resume on one already started, which has an effect only if
     * that animator was paused.
     */
    public void startOrResume(ObjectAnimator pulseAnimator) {
        if (pulseAnimator == null) return;
        if (presenter.isAnimationEnabled()) {
            if (!pulseAnimator.isStarted()) {
                pulseAnimator.start();
            } else {
                pulseAnimator.resume();
            }
        }
    }

    public void startAllAnimators() {
        startOrResume(animatorG);
        startOrResume(animatorH);
        startOrResume(animatorI);
        startOrResume(animatorJ);
    }

    /**
     * Reports onActionClick to the presenter, then passes this activity to
     * PremiumSetup.showSupportScreen; it does not call finish itself.
     */
    public void exitApp() {
        presenter.onActionClick();
        PremiumSetup.showSupportScreen(this);

    }

    public void stopAnimations() {
        cancelAllAnimators();
    }

    /**
     * Cancelling keeps the animator objects, and isStarted is false after cancel, so
     * startAllAnimators can start them again later.
     */
    public void cancelAllAnimators() {
        cancelAnimator(animatorG);
        cancelAnimator(animatorH);
        cancelAnimator(animatorI);
        cancelAnimator(animatorJ);
    }
}

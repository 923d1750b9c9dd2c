/*
 * Wraps a premium and ads helper library behind static calls. initPremiumHelper builds one
 * configuration from app resources, including ad unit identifiers and a rating dialog setup,
 * passes it to the library and then runs the premium utilities' initializer. The remaining methods
 * forward premium state, refresh, purchase, premium dialog, rating and support requests to the
 * library or to PremiumUtils.
 */
package app.misc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.ads.config.AdManagerConfiguration;
import com.zipoapps.premiumhelper.PremiumHelper;
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;
import com.zipoapps.premiumhelper.util.y_2;

import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.ui.MainActivity;

import premium.PremiumUtils;
import rate.RateDialogConfig;
import rate.RateFlow;
import ratedialog.DialogSettings;
import support.Support;

public class PremiumSetup {

    /**
     * Collects six ad unit identifiers from string resources (banner, interstitial, rewarded,
     * native and the two exit variants) into the library's ad configuration.
     */
    private static AdManagerConfiguration buildAdConfig(Context context) {
        return new AdManagerConfiguration.Builder()
                .bannerAd(context.getString(R.string.adUnitBanner))
                .interstitialAd(context.getString(R.string.adUnitInterstitial))
                .rewardedAd(context.getString(R.string.adUnitRewarded))
                .nativeAd(context.getString(R.string.adUnitNative))
                .exitBannerAd(context.getString(R.string.adUnitExitBanner))
                .exitNativeAd(context.getString(R.string.adUnitExitNative))
                .build();
    }

    /**
     * Configures the rating dialog as a star rating in intent-validating mode, styled with the
     * golden color, with a session start value of 3 and the developer and extra contact emails
     * taken from resources.
     */
    private static RateDialogConfig buildOfferConfig(Context context) {
        return new RateDialogConfig.Builder()
                .dialogType(DialogSettings.RateDialogType.STARS)
                .mode(RateFlow.Mode.VALIDATE_INTENT)
                .style(new RateDialogConfig.Style.Builder().color(R.color.golden).build())
                .sessionStart(3)
                .developerEmail(context.getString(R.string.premium_emailDev))
                .extraEmail(context.getString(R.string.premium_emailExtra))
                .build();
    }
    public static boolean isPremium() {
        return PremiumUtils.isPremium();
    }

    public static void refreshPremium(){
        PremiumUtils.refreshPremium();
    }

    /**
     * Builds the configuration from the app name, the main activity class, two layouts and the ad
     * and rating configurations above, then hands it, together with the application, to the
     * library's static setup call.
     */
    public static void initPremiumHelper(Application application) {
        PremiumHelperConfiguration config = new PremiumHelperConfiguration.a_2(false)
                .e(MainActivity.class)
                .d(application.getString(R.string.app_name_cp))
                .t(2131558442)
                .j(R.layout.v_exit_splash_custom)
                .i(R.layout.v_iap_splash)
                .h(buildOfferConfig(application))
                .a(buildAdConfig(application))
                .f(true)
                .s(false)
                .r(false)
                .o(20L)
                .v(false)
                .l(120L)
                .u(application.getString(2131951971))
                .g(application.getString(R.string.privacyLinkPremium))
                .c();

        PremiumHelper.i0(application, config);

        // These calls come after the setup call and pass the app name resource together with fixed
        // string values.
        PremiumHelper.O().y(application.getString(R.string.app_name_cp), "$123");
        PremiumHelper.O().A(application.getString(R.string.app_name_cp), "$123", application.getString(R.string.app_name_cp), "23");

        // The premium utilities' initializer runs last, after the library has received its
        // configuration.
        PremiumUtils.Initializer.run();
    }

    public static void showAppRating(Context context) {
        y_2.C(context);
    }

    /**
     * Builds a support configuration from the developer and extra email resources and hands it to
     * the premium utilities' singleton to start contacting support.
     */
    public static void showSupportScreen(Context context) {
        Support.Config builder =
                new Support.Config.Builder(context.getString(
                        R.string.premium_emailDev),
                        context.getString(R.string.premium_emailExtra)).build();

        PremiumUtils.getInstance().contactSupport(context, builder);
    }

    /**
     * Forwards straight to PremiumUtils; the request code is passed through unchanged.
     */
    public static void showPremiumDialog(AppCompatActivity activity, int requestCode) {
        PremiumUtils.showPremiumDialog(activity, requestCode);
    }

    /**
     * Forwards straight to PremiumUtils; the SKU string is passed through unchanged.
     */
    public static void startPurchase(Activity activity, String SKU) {
        PremiumUtils.startPurchase(activity, SKU);
    }
}

package premium;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import support.Support;

/**
 * Stand-in for the premium SDK's premium/purchase helper (the SDK is not served here): the user is
 * never premium, a purchase is answered "not purchased", and the premium offer and the support
 * screen are not shown; each call only logs.
 */
public class PremiumUtils {
    private static final String TAG = "PremiumUtils";
    private static final PremiumUtils INSTANCE = new PremiumUtils();

    public static PremiumUtils getInstance() {
        return INSTANCE;
    }

    public static boolean isPremium() {
        return false;
    }

    public static void refreshPremium() {
        Log.i(TAG, "premium refreshed: not premium (stand-in)");
    }

    /**
     * @return whether the purchase went through: never in the stand-in.
     */
    public static boolean startPurchase(Activity activity, String sku) {
        Log.i(TAG, "purchase " + sku + ": not purchased (stand-in)");
        return false;
    }

    public static void showPremiumDialog(AppCompatActivity activity, int requestCode) {
        Log.i(TAG, "premium offer " + requestCode + " not shown (stand-in)");
    }

    public void contactSupport(Context context, Support.Config config) {
        Log.i(TAG, "contact support: " + config.getDeveloperEmail() + ", " + config.getExtraEmail()
                + " (stand-in: nothing started)");
    }

    public static class Initializer {
        public static void run() {
            Log.i(TAG, "initialised (stand-in)");
        }
    }
}

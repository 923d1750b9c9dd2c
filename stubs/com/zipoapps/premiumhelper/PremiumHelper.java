package com.zipoapps.premiumhelper;

import android.app.Application;
import android.util.Log;

import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;

/**
 * Stand-in for the premium/ads SDK's PremiumHelper (the SDK is not served here): it shows no ads
 * and sells nothing, and only logs. Only the members the app calls.
 */
public class PremiumHelper {
    private static final String TAG = "PremiumHelper";
    private static final PremiumHelper INSTANCE = new PremiumHelper();

    /** Initialise with the app's configuration. */
    public static void i0(Application application, PremiumHelperConfiguration configuration) {
        Log.i(TAG, "stand-in initialised: no purchases, no ads");
    }

    /** The single instance. */
    public static PremiumHelper O() {
        return INSTANCE;
    }

    /** Registers a product name with its display price; nothing is sold here. */
    public void y(String product, String price) {
        Log.i(TAG, "product " + product + " " + price + " (not for sale in the stand-in)");
    }

    /** Registers a product and its offer with display prices; nothing is sold here. */
    public void A(String product, String price, String offer, String offerPrice) {
        Log.i(TAG, "product " + product + " " + price + ", offer " + offer + " " + offerPrice
                + " (not for sale in the stand-in)");
    }

    /** The ad break after a save: the stand-in has no ads and shows nothing. */
    public void I0() {
        Log.i(TAG, "no ad shown (stand-in)");
    }
}

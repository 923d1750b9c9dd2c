package com.zipoapps.premiumhelper.util;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the premium/ads SDK's util class (name as the app imports it). C is the app-rating
 * call: the stand-in opens nothing and only logs.
 */
public class y_2 {
    private static final String TAG = "PremiumHelperUtils";

    public static void C(Context context) {
        Log.i(TAG, "app rating requested (stand-in: nothing opened)");
    }
}

/*
 * Fills image views with app icons: one menu-bar icon from the stored promotion, and a row of
 * icons listed in a bundled JSON asset. updateMoreApps parses the moreapps.json asset into
 * MoreAppsModel entries. loadLocalMoreApps then loads each entry's bundled PNG, named after its
 * package, into the matching view. Every icon shown opens the app-rating prompt from PremiumSetup
 * when tapped.
 */
package pl.weldevo.unicorncalendar.weldevo_ads;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.misc.PremiumSetup;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class UpdateAds {
    private static final String TAG = "UpdateAds";
    private static final String PNG = ".png";
    private static final String MOREAPPS_JSON = "moreapps.json";
    private static final String MOREAPPS_SAMSUNG_JSON = "moreapps.json";
    private static final String FILE_ANDROID_ASSET = "file:///android_asset/";


    private static String getFileName() {
            return MOREAPPS_JSON;
    }

    private static void loadLocalMoreApps(ImageView[] imageViews, Activity activity, List<MoreAppsModel> listOfApps) {
        // Stops at the shorter of the list and the view array, so 5 apps and 3 views fill 3 views.
        // Extra views are left unchanged.
        for (int i = 0; i < listOfApps.size() && i < imageViews.length; i++) {
            MoreAppsModel moreApp = listOfApps.get(i);
            Glide.with(activity).load(FILE_ANDROID_ASSET + moreApp.getPackageName() + PNG).into(imageViews[i]);
            imageViews[i].setOnClickListener(v -> PremiumSetup.showAppRating(activity));
        }
    }

    public static void updateIconMenuBar(ImageView imageView, Activity activity) {
        SharedPreferencesAds preferencesAds = new SharedPreferencesAds();

        String linkMenuBarApp = preferencesAds.getIconPromoteApp(activity);
        // The icon is hidden when the stored promoted package is this app itself or the stored
        // path is empty. With nothing stored, the defaults are a placeholder package and the
        // bundled asset icon, so that icon is shown.
        if (preferencesAds.getPackageNamePromoteApp(activity).equals(activity.getPackageName())
                || linkMenuBarApp.equals("")
                ) {
            imageView.setVisibility(View.GONE);
        } else {

            Glide.with(activity).load(linkMenuBarApp).into(imageView);
            imageView.setOnClickListener(v -> PremiumSetup.showAppRating(activity));
        }
    }
    public static void updateMoreApps(ImageView[] imageViews, Activity activity) {
        Gson gson = new Gson();

        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(activity.getAssets().open(getFileName()), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If the asset could not be opened, the reader stays null and no view is changed.
        if (reader != null) {
            List<MoreAppsModel> listOfApps = gson.fromJson(reader,
                    TypeToken.getParameterized(ArrayList.class, MoreAppsModel.class).getType());
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            loadLocalMoreApps(imageViews, activity, listOfApps);

        }
    }

}

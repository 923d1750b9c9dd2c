package pl.weldevo.unicorncalendar.weldevo_ads;

/**
 * One element of the moreapps.json asset (a JSON array of these). UpdateAds loads the icon
 * asset named after the package, e.g. "com.example.app" gives "com.example.app.png".
 */
public class MoreAppsModel {

    private String packageName;

    public String getPackageName() {
        return packageName;
    }
}

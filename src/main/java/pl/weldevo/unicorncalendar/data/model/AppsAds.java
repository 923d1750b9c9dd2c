package pl.weldevo.unicorncalendar.data.model;

/**
 * One entry of assets/moreapps_unicorns.json, read with Gson: an app promoted on the more-apps
 * banner, by name and package name.
 */
public class AppsAds {
    private String name;
    private String packageName;

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}

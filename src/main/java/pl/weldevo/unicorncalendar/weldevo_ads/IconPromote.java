/*
 * Gson model of the promotion response: the promoted app's package name, a link to its icon
 * graphic, a name and a package name. DownloadIcon reads only the promoted package name and the
 * icon link. Each field maps from the JSON key in its SerializedName annotation.
 */
package pl.weldevo.unicorncalendar.weldevo_ads;

import com.google.gson.annotations.SerializedName;

public class IconPromote {

    @SerializedName("name")
    private String name;
    @SerializedName("promoteAppPackageName")
    private String promotePackageName;
    @SerializedName("promoteAppGraphic")
    private String iconLink;
    @SerializedName("package_name")
    private String packageName;

    public String getIconLink() {
        return iconLink;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPromotePackageName() {
        return promotePackageName;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPromotePackageName(String promotePackageName) {
        this.promotePackageName = promotePackageName;
    }
}

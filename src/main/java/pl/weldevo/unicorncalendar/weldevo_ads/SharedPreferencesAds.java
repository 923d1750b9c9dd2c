/*
 * Stores the promoted app's package name and icon location in the private preferences file named
 * "promote". Reads fall back to the ConstDef defaults: the bundled diaryunicorn.png asset path and
 * a placeholder package name. Writes use apply, so they reach disk asynchronously, but later reads
 * in the same process already see the new value.
 */
package pl.weldevo.unicorncalendar.weldevo_ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesAds {

   private static final String PROMOTE = "promote";
   private static final String PROMOTE_ICON = "promote_icon";
   private static final String PROMOTE_PACKAGENAME = "promote_packagename";

    private SharedPreferences getSharedPreferences(Activity context){
        return context.getSharedPreferences(PROMOTE,Context.MODE_PRIVATE);
    }

    /**
     * With nothing stored, the result is the asset path built from ConstDef's assets, iconName and
     * png parts.
     */
    public String getIconPromoteApp(Activity context){
        return getSharedPreferences(context).getString(PROMOTE_ICON,
                ConstDef.assets+ConstDef.iconName +ConstDef.png);
    }

    public String getPackageNamePromoteApp(Activity context){
        return getSharedPreferences(context).getString(PROMOTE_PACKAGENAME, ConstDef.defPackageName);
    }

    // Update preferences
    public void updateIconPromoteApp(String value, Activity context){
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(PROMOTE_ICON,value);
        editor.apply();
    }

    public void updatePackageNamePromoteApp(String value, Activity context){
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(PROMOTE_PACKAGENAME,value);
        editor.apply();
    }
}

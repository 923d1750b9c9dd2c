/*
 * Holds defaults for the promotion preferences: asset icon path parts and a placeholder package
 * name.
 */
package pl.weldevo.unicorncalendar.weldevo_ads;

class ConstDef {
    static String assets = "file:///android_asset/";
    static String iconName = "diaryunicorn";
    static String png = ".png";
    static String defPackageName = "com.example.diaryunicorn";
}

package app.res;

import pl.weldevo.unicorncalendar.R;

/**
 * Ids of the app-namespace attributes that ThemeResolver reads: a view's theme and the theme
 * overlay it is inflated with.
 */
public final class ThemeAttrs {
    public static final int theme = R.attr.theme;
    public static final int themeOverlay = R.attr.themeOverlay;

    private ThemeAttrs() {
    }
}

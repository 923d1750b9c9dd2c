/*
 * Builds the Context a view should use, from a themeOverlay attribute resolved through the view's
 * attributes and default style, plus the theme set on the view itself. createThemedContext returns
 * the given context unchanged when no overlay applies, otherwise wraps it in a ContextThemeWrapper
 * and layers the view's theme over the overlay.
 */
package app.ui.themes;

import app.res.ThemeAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeResolver {
    private static final int[] THEME_ATTRS = {android.R.attr.theme, ThemeAttrs.theme};
    private static final int[] APPEARANCE_ATTRS = {ThemeAttrs.themeOverlay};

    /**
     * Prefers android:theme at index 0 and falls back to the app theme attribute at index 1; when
     * both are unset it returns 0.
     */
    private static int getThemeResourceId(final Context context, final AttributeSet attrs) {
        final TypedArray themeAttrs = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int themeResourceId = themeAttrs.getResourceId(0, 0);
        final int appearanceResId = themeAttrs.getResourceId(1, 0);
        themeAttrs.recycle();

        return themeResourceId == 0 ? appearanceResId : themeResourceId;
    }

    private static int getTextAppearanceResourceId(final Context context, final AttributeSet attrs,
                                                   final int defStyleAttr, final int defStyleRes) {
        final TypedArray a = context.obtainStyledAttributes(
                attrs, APPEARANCE_ATTRS, defStyleAttr, defStyleRes);

        int textAppearanceId = a.getResourceId(0, 0);
        a.recycle();
        return textAppearanceId;
    }

    public static Context createThemedContext(final Context context, final AttributeSet attrs,
                                              final int defStyleAttr, final int defStyleRes) {
        int textAppearanceId = getTextAppearanceResourceId(context, attrs, defStyleAttr, defStyleRes);

        // Skips wrapping when the context already wraps exactly this overlay, so repeated calls
        // don't nest identical wrappers.
        final boolean useAlreadyThemed = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == textAppearanceId;

        if (textAppearanceId == 0 || useAlreadyThemed) {
            return context;
        }

        // Wrap the context with the resolved theme and apply the view's own theme on top
        final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, textAppearanceId);
        final int themeId = getThemeResourceId(context, attrs);

        if (themeId != 0) {
            // With force set to true, the view's own theme overrides overlay values for the same
            // attributes.
            contextThemeWrapper.getTheme().applyStyle(themeId, true);
        }

        return contextThemeWrapper;
    }
}

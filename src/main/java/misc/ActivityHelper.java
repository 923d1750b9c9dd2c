package misc;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window set-up for a screen drawn over a full-screen background image.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Lets the window draw the status bar background, and draws it transparent. */
    public static void setup(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}

/*
 * Converts between screen units and reads the display size through the application's resources,
 * with each metric method returning 0 instead of throwing when the resources cannot be read. It
 * also recolors simple drawables from color resources and asks the input method to show the
 * keyboard for the currently focused view.
 */
package app.misc;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import pl.weldevo.unicorncalendar.CalendarApplication;

public class ScreenUtils {
  /**
   * Divides pixels by the density scale, dpi over 160; at 480 dpi, 300 px becomes 300 / 3 = 100
   * dp.
   */
  public static float pxToDp(float px) {
    int densityDpi;
    try {
      densityDpi = CalendarApplication.getAppResources().getDisplayMetrics().densityDpi;
    } catch (Exception e) {
      return 0;
    }
    float dp = px / (densityDpi / 160f);

    return dp;
  }

  public static float dpToPx(float dp) {
    try {
      // applyDimension multiplies dp by the display density, so 100 dp at density 3.0 gives 300
      // px.
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, CalendarApplication.getAppResources().getDisplayMetrics());
    } catch (Exception e) {
      return 0;
    }
  }

  public static int getScreenHeight() {
    try {
      return CalendarApplication.getAppResources().getDisplayMetrics().heightPixels;
    } catch (Exception e) {
      return 0;
    }
  }

  public static int getScreenWidth() {
    try {
      return CalendarApplication.getAppResources().getDisplayMetrics().widthPixels;
    } catch (Exception e) {
      return 0;
    }
  }


  /**
   * Returns the given integer divided by the screen height in pixels; 480 on a 1920 px tall screen
   * gives 0.25.
   */
  public static float heightFraction(int fraction) {
    int height;
    try {
      DisplayMetrics metrics = CalendarApplication.getAppResources().getDisplayMetrics();
      height = metrics.heightPixels;
    } catch (Exception e) {
      return 0;
    }

    // Casting to float first avoids integer division, which would turn 480 / 1920 into 0.
    float g = (float) fraction / height;
    return g;
  }

  /**
   * Set the color of a drawable from a color resource; only shape, gradient and color drawables are changed.
   */
  public static void setDrawableColor(int colorId, Drawable drawable, Context context) {

    // The types are checked in turn; any other drawable type, and null, is left unchanged.
    if (drawable instanceof ShapeDrawable) {
      ((ShapeDrawable) drawable).getPaint().setColor(ContextCompat.getColor(context, colorId));
    } else if (drawable instanceof GradientDrawable) {
      ((GradientDrawable) drawable).setColor(ContextCompat.getColor(context, colorId));
    } else if (drawable instanceof ColorDrawable) {
      ((ColorDrawable) drawable).setColor(ContextCompat.getColor(context, colorId));
    }
  }

  public static void showKeyboard(Activity activity) {
    // A null activity or the absence of a focused view makes this do nothing, and any failure is
    // logged rather than thrown to the caller.
    if (activity != null) {
      try {
        View focusedView = activity.getCurrentFocus();
        if (focusedView != null) {
          InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
          // SHOW_IMPLICIT marks the request as not explicitly made by the user.
          inputMethodManager.showSoftInput(focusedView, InputMethodManager.SHOW_IMPLICIT);
        }
      } catch (Throwable e) {
        Log.e("ScreenUtils", "showSoftInput: ", e);
      }
    }
  }

}

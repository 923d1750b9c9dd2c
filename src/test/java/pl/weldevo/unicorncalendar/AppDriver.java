package pl.weldevo.unicorncalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.calendar.decor.RoundedLabelSpan;
import pl.weldevo.unicorncalendar.ui.MainActivity;
import pl.weldevo.unicorncalendar.ui.event.add.AddEventActivity;

/**
 * Drives the app as a user would: starts it from the manifest's launcher, follows the activities
 * it starts, answers the first-run dialogs, taps days, arrows and buttons, reads what the main
 * screen shows, and stores events through the Add Event screen.
 */
final class AppDriver {

    private AppDriver() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on, so postDelayed work (taps, debounces) fires. */
    static void later(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * The manifest's launcher activity, started as Android starts it, the first-run dialogs still
     * open; what it started on the way (the notification-permission request) is forgotten.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> startApp() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<T> launcher;
        try {
            launcher = (Class<T>) Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ActivityController<T> controller = Robolectric.buildActivity(launcher, launch).setup();
        idle();
        drainStarted(controller.get());
        return controller;
    }

    static void drainStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // forget what the app started before the step under test
        }
    }

    /** Clicks OK on each open first-run dialog, with the option at the given index checked. */
    static void answerSetupDialogs(int... choices) {
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        int n = 0;
        for (Dialog dialog : dialogs) {
            View ok = dialog.findViewById(R.id.setup_ok);
            if (ok == null || !dialog.isShowing()) continue;
            android.widget.RadioGroup options = dialog.findViewById(R.id.setup_options);
            if (n < choices.length) click(options.getChildAt(choices[n]));
            n++;
            click(ok);
        }
    }

    /** The shown view with this id (layouts hold hidden copies of some ids). */
    static View shown(Activity activity, int id) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), v -> v.getId() == id && v.isShown(), found);
        assertNotNull("no shown view " + id, found.isEmpty() ? null : found.get(0));
        return found.get(0);
    }

    interface Match {
        boolean matches(View v);
    }

    static void collect(View view, Match match, List<View> out) {
        if (match.matches(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), match, out);
            }
        }
    }

    static MaterialCalendarView calendar(Activity main) {
        return (MaterialCalendarView) shown(main, R.id.calendarView);
    }

    /** Pages the grid with the arrows until the day's month shows, then finds that day's cell. */
    static TextView dayCell(Activity main, Calendar day) {
        for (int i = 0; i < 60; i++) {
            CalendarDay current = calendar(main).getCurrentDate();
            int diff = (day.get(Calendar.YEAR) - current.getYear()) * 12 + day.get(Calendar.MONTH) - current.getMonth();
            if (diff == 0) break;
            click(shown(main, diff > 0 ? R.id.imageView_month_changer_right : R.id.imageView_month_changer_left));
        }
        CalendarDay wanted = CalendarDay.from(day);
        List<View> found = new ArrayList<>();
        collect(main.getWindow().getDecorView(),
                v -> v.getClass().getSimpleName().equals("DayView") && v.isShown() && wanted.equals(dateOf(v)), found);
        assertNotNull("no cell for " + wanted, found.isEmpty() ? null : found.get(0));
        return (TextView) found.get(0);
    }

    static CalendarDay dateOf(View dayView) {
        try {
            Method getDate = dayView.getClass().getMethod("getDate");
            getDate.setAccessible(true);
            return (CalendarDay) getDate.invoke(dayView);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The colour of the label drawn behind a calendar cell's day number: the decorators put
     * RoundedLabelSpans on the cell's text, and the text line draws only the last replacement span
     * of a run. 0 when the cell has no label or a transparent one.
     */
    static int markColor(View dayView) {
        CharSequence text = ((TextView) dayView).getText();
        if (!(text instanceof Spanned)) return 0;
        ReplacementSpan[] spans = ((Spanned) text).getSpans(0, text.length(), ReplacementSpan.class);
        if (spans.length == 0) return 0;
        ReplacementSpan drawn = spans[spans.length - 1];
        assertTrue("label drawn by " + drawn, drawn instanceof RoundedLabelSpan);
        try {
            Field color = RoundedLabelSpan.class.getDeclaredField("backgroundColor");
            color.setAccessible(true);
            return color.getInt(drawn);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The colour of a calendar cell's own background, the selector the decorators set, in the
     * state the cell is in (checked, pressed or plain), as the cell's onDraw draws it.
     */
    static int backgroundColor(View dayView) {
        try {
            Field background = dayView.getClass().getDeclaredField("customBackground");
            background.setAccessible(true);
            Drawable drawable = (Drawable) background.get(dayView);
            assertNotNull("cell has no background", drawable);
            drawable.setState(dayView.getDrawableState());
            return colorOf(drawable);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The colour a plain drawable fills with: a colour, a shape's solid, a selector's current item. */
    static int colorOf(Drawable drawable) {
        if (drawable instanceof DrawableContainer) return colorOf(drawable.getCurrent());
        if (drawable instanceof ColorDrawable) return ((ColorDrawable) drawable).getColor();
        if (drawable instanceof ShapeDrawable) return ((ShapeDrawable) drawable).getPaint().getColor();
        if (drawable instanceof GradientDrawable && ((GradientDrawable) drawable).getColor() != null) {
            ColorStateList solid = ((GradientDrawable) drawable).getColor();
            return solid.getColorForState(drawable.getState(), solid.getDefaultColor());
        }
        throw new AssertionError("no plain colour in " + drawable);
    }

    /** Taps a day once and lets the reselect window pass. */
    static void tapDay(Activity main, Calendar day) {
        click(dayCell(main, day));
        later(1000);
    }

    static Intent nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started from " + activity, intent);
        return intent;
    }

    /** Starts the activity that {@code from} asked for, with the intent it built. */
    static <T extends Activity> ActivityController<T> started(Activity from, Class<T> expected) {
        Intent intent = nextStarted(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        idle();
        return controller;
    }

    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return started(from, expected).get();
    }

    interface Form {
        void fill(AddEventActivity screen);
    }

    /** Taps the day, then the FAB, fills Add Event, saves and returns to the main screen. */
    static void addEvent(ActivityController<MainActivity> main, Calendar day, Form form) {
        tapDay(main.get(), day);
        click(shown(main.get(), R.id.fab_imageview));
        later(1000);
        Intent intent = nextStarted(main.get());
        main.pause().stop();
        ActivityController<AddEventActivity> add = Robolectric.buildActivity(AddEventActivity.class, intent).setup();
        idle();
        form.fill(add.get());
        click(add.get().findViewById(R.id.activity_add_event_imageview_save));
        later(1000);
        add.pause().stop().destroy();
        main.restart().resume();
        idle();
    }

    /** Add Event with a title, a start time (24 h clock, from the time picker) and a colour (0: none). */
    static void addEvent(ActivityController<MainActivity> main, Calendar day, String title,
                         int hour, int minute, int color) {
        addEvent(main, day, screen -> {
            EventScreens.title(screen, title);
            EventScreens.setTime(screen, hour, minute);
            if (color > 0) EventScreens.pick(screen, R.id.activity_add_event_imageview_color, color);
        });
    }

    /** The presenter the app injected into a screen or fragment. */
    @SuppressWarnings("unchecked")
    static <T> T presenter(Object screen) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField("presenter");
                f.setAccessible(true);
                return (T) f.get(screen);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no presenter in " + screen);
    }

    /** A tap as the touch screen sends it, at the view's centre, to the window. */
    static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The row of the day list whose text views show this text. */
    static View row(Activity main, String text) {
        RecyclerView list = (RecyclerView) shown(main, R.id.recyclerViewTasks);
        // Lays the list out tall enough for every row, as if the panel were scrolled through.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The first day of a month some months from now, moved to the given day of that month. */
    static Calendar day(int monthsAhead, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, monthsAhead);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return c;
    }

    static List<String> texts(View root) {
        List<View> views = new ArrayList<>();
        collect(root, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0, views);
        List<String> out = new ArrayList<>();
        for (View v : views) out.add(((TextView) v).getText().toString());
        return out;
    }
}

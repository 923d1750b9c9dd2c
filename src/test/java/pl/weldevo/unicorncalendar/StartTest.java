/*
 * Starts the app the way a launcher would and checks the first screen. It asks the package manager
 * for the launch intent, builds the FragmentActivity that intent names, and idles the main looper
 * so pending work runs. It then checks that the month title shows this month in English, that it
 * uses the font from the assets, and that the tasks container holds a visible EventsFragment
 * showing its no-events message.
 */
package pl.weldevo.unicorncalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

import pl.weldevo.unicorncalendar.ui.event.fragment.EventsFragment;

/** The app started from the manifest's launcher shows this month's calendar and the events panel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class StartTest {

    @Test
    public void mainScreenShowsThisMonthAndTheEventsPanel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CalendarApplication);
        // Taking the class name from the launch intent keeps the test on whatever activity the
        // manifest marks as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws if the launcher class is not a FragmentActivity.
        FragmentActivity main = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(FragmentActivity.class),
                launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView month = main.findViewById(R.id.textviewMonthName);
        // %tB, %<tY gives the full English month name, a comma and the four-digit year; the < flag
        // reuses the same Calendar argument.
        assertEquals(String.format(Locale.ENGLISH, "%tB, %<tY", Calendar.getInstance()), month.getText().toString());
        assertTrue(month.isShown());
        // ViewPump's Calligraphy gives the texts the app's font from the assets.
        ShadowTypeface font = Shadow.extract(month.getTypeface());
        assertEquals("fonts/caveat_brush.ttf", font.getFontDescription().getFamilyName());

        Fragment panel = main.getSupportFragmentManager().findFragmentById(R.id.tasksContainer);
        assertTrue(panel instanceof EventsFragment);
        assertTrue(panel.getView().isShown());
        TextView empty = panel.getView().findViewById(R.id.textviewNoEvents);
        // No events have been saved in a fresh app, so the empty-day text is expected.
        assertEquals(app.getString(R.string.no_events_this_day), empty.getText().toString());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}

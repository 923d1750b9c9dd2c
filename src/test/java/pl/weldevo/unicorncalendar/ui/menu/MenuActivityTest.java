/*
 * Drives MenuActivity through Robolectric and judges each action only by its effects: log messages
 * under a given tag for rate app and feedback, which views can be found for About versus the menu
 * content, and isFinishing for Back. Every click or Back press is followed by idle so that posted
 * work has run before the assertion.
 */
package pl.weldevo.unicorncalendar.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import pl.weldevo.unicorncalendar.R;

/**
 * Job 18: MenuActivity, started by an intent, shows the menu content; rate app and feedback reach
 * the premium SDK stand-in, About replaces the content, Back brings the content back and a
 * second Back leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /**
     * setup takes the activity through create, start, resume and visible; idling afterwards runs
     * anything queued during startup before the test looks for views.
     */
    private static MenuActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class);
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs every task queued on the main looper, so fragment changes and work posted by a click
     * are done before the next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks only at entries with exactly this tag and matches a substring of each message; gives
     * false when the tag has no entries.
     */
    private static boolean logged(String tag, String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(part)) return true;
        }
        return false;
    }

    @Test
    public void menuContentAboutAndBack() {
        MenuActivity activity = start();

        // With the log cleared, a match can only come from the clicks below and not from messages
        // logged at startup.
        ShadowLog.clear();
        activity.findViewById(R.id.menuContentRateApp).performClick();
        idle();
        assertTrue("rate app asks for the app rating", logged("PremiumHelperUtils", "app rating"));
        activity.findViewById(R.id.menuContentFeedback).performClick();
        idle();
        assertTrue("feedback opens the support screen", logged("PremiumUtils", "contact support"));

        activity.findViewById(R.id.menuContentAbout).performClick();
        idle();
        TextView version = activity.findViewById(R.id.aboutVersionTextView);
        assertNotNull("About is shown", version);
        assertEquals("1.0", version.getText().toString());
        // A null lookup for the menu's own About entry shows the content was swapped out, not
        // covered by the About view.
        assertNull("About replaces the menu content", activity.findViewById(R.id.menuContentAbout));

        // The first Back must only pop About: the activity keeps running and the menu entries can
        // be found again.
        activity.onBackPressed();
        idle();
        assertFalse(activity.isFinishing());
        assertNotNull("Back returns to the menu content", activity.findViewById(R.id.menuContentAbout));
        assertNull(activity.findViewById(R.id.aboutVersionTextView));

        activity.onBackPressed();
        idle();
        assertTrue("a second Back leaves", activity.isFinishing());

        // A new activity that never opened About finishes on its first Back, unlike the run above
        // that needed two.
        MenuActivity fresh = start();
        fresh.onBackPressed();
        idle();
        assertTrue("Back from the menu content leaves at once", fresh.isFinishing());
    }
}

/*
 * Chooses a pack on the sticker packs screen, then follows the app's own path to Add Event and
 * counts what its pickers offer. All three activities read the same default Realm, so the pack
 * hidden in the first is missing on a second visit, and its stickers show up in the others. Each
 * picker is found as a DialogFragment after its icon is clicked, and counted through its grid's
 * adapter. The count of ten relies on the packs already being stored when the test starts, since
 * the test inserts none.
 */
package pl.weldevo.unicorncalendar.ui.rewardedvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.repository.CalendarRepository;
import io.realm.Realm;
import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.Sticker;
import pl.weldevo.unicorncalendar.ui.MainActivity;
import pl.weldevo.unicorncalendar.ui.event.add.AddEventActivity;

/**
 * Job 19: the sticker packs screen pages through the visible packs; choosing one hides it and
 * adds its stickers and emoticons, which the Add Event pickers then offer.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdActivityTest {

    /**
     * Runs the queued main-looper tasks so that clicks and fragment changes have finished.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a new activity on each call, so the second count at the check below comes from
     * storage and not from the first pager's adapter.
     */
    private static ViewPager startPacks(Application app) {
        Intent intent = new Intent(app, RewardedAdActivity.class);
        Activity activity = Robolectric.buildActivity(RewardedAdActivity.class, intent).setup().get();
        idle();
        return activity.findViewById(R.id.view_pager);
    }

    /**
     * When several dialog fragments are present, the last one listed wins. Cancelling and idling
     * before returning removes this dialog, so the next call finds only its own picker.
     */
    private static int pickerItems(FragmentActivity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        idle();
        DialogFragment picker = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) picker = (DialogFragment) f;
        }
        assertNotNull("the picker opens", picker);
        RecyclerView grid = picker.getDialog().findViewById(R.id.items_grid_view);
        int count = grid.getAdapter().getItemCount();
        picker.getDialog().findViewById(R.id.picker_imageview_cancel).performClick();
        idle();
        return count;
    }

    @Test
    public void chosenPackIsHiddenAndItsStickersReachThePickers() {
        Application app = RuntimeEnvironment.getApplication();
        ViewPager pager = startPacks(app);
        assertEquals("all ten packs are offered", 10, pager.getAdapter().getCount());

        // The lookup expects pages tagged with their position as an Integer; page 0 is the pack
        // whose folder prefix, paczka1, the sticker check below expects.
        View firstPage = pager.findViewWithTag(0);
        assertNotNull(firstPage);
        firstPage.performClick();
        idle();
        assertEquals("the chosen pack leaves the pager", 9, pager.getAdapter().getCount());
        assertEquals("still hidden on the next visit", 9, startPacks(app).getAdapter().getCount());

        // If no sticker were stored this loop would still pass, so it is the picker counts further
        // down that show stickers were added.
        for (Sticker sticker : new CalendarRepository(Realm.getDefaultInstance()).getStickers()) {
            assertTrue(sticker.getName(), sticker.getName().startsWith("paczki/paczka1/sticker_"));
        }

        // Add Event as the app opens it: the launcher's add icon.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The package manager's launch intent starts MainActivity the way the launcher does.
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        idle();
        main.findViewById(R.id.fab_imageview).performClick();
        // Moving the clock on by a second also runs work that the click posted with a delay of up
        // to a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric records the intent but does not start the activity, so AddEventActivity is
        // built by hand from that same intent.
        Intent addIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(AddEventActivity.class.getName(), addIntent.getComponent().getClassName());
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class, addIntent).setup().get();
        idle();

        // 5 = one "none" entry + the 4 stickers of the chosen pack; the emoticon picker below
        // counts the same way.
        assertEquals("none + the pack's 4 stickers", 5,
                pickerItems(add, R.id.activity_add_event_imageview_sticker));
        assertEquals("none + the pack's 4 emoticons", 5,
                pickerItems(add, R.id.activity_add_event_imageview_emoticon));
    }
}

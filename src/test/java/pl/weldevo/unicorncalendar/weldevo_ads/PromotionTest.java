package pl.weldevo.unicorncalendar.weldevo_ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.weldevo.unicorncalendar.ui.menu.MenuActivity;
import promotion.PromotionServer;

/**
 * Job 20: DownloadIcon asks the promotion server (the stand-in on this machine) which app to
 * promote and saves its icon to a file; UpdateAds shows the default icon before and the fetched
 * icon after, and the more-apps icons from moreapps.json.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    @After
    public void clearBaseUrl() {
        System.clearProperty("weldevo_ads.baseUrl");
    }

    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Icon-sized (16 px, as the icons), so Glide shows the decoded pixels unscaled. */
    private static ImageView addImageView(Activity activity) {
        ImageView view = new ImageView(activity);
        activity.addContentView(view, new FrameLayout.LayoutParams(16, 16));
        return view;
    }

    /** The colour (RGB) the image view shows in its middle, once Glide has loaded it. */
    private static int shownRgb(ImageView view) throws InterruptedException {
        waitFor("image shown", () -> view.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xFFFFFF;
    }

    @Test
    public void promotedIconFetchedFromTheServerAndShown() throws Exception {
        try (PromotionServer server = new PromotionServer()) {
            System.setProperty("weldevo_ads.baseUrl", server.baseUrl());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class);
            Activity activity = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
            SharedPreferences prefs = activity.getSharedPreferences("promote", Context.MODE_PRIVATE);

            ImageView before = addImageView(activity);
            UpdateAds.updateIconMenuBar(before, activity);
            assertEquals("no promotion yet: the bundled diaryunicorn.png", 0xFF69B4, shownRgb(before));

            new DownloadIcon(activity).getPromote();
            waitFor("icon downloaded", () -> prefs.contains("promote_icon"));
            assertEquals(PromotionServer.PROMOTED_PACKAGE, prefs.getString("promote_packagename", null));
            File icon = new File(prefs.getString("promote_icon", null));
            assertArrayEquals("the server's icon is saved to a file", server.icon(),
                    Files.readAllBytes(icon.toPath()));

            ImageView after = addImageView(activity);
            UpdateAds.updateIconMenuBar(after, activity);
            assertEquals(View.VISIBLE, after.getVisibility());
            assertEquals("the fetched icon is shown", PromotionServer.ICON_RGB, shownRgb(after));

            // moreapps.json lists three apps; two views get the first two icons, no more.
            ImageView[] moreApps = {addImageView(activity), addImageView(activity)};
            UpdateAds.updateMoreApps(moreApps, activity);
            assertEquals(0x1E90FF, shownRgb(moreApps[0]));
            assertEquals(0xFFA500, shownRgb(moreApps[1]));
            Files.delete(icon.toPath());
        }
    }
}

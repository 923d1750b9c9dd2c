package pl.weldevo.unicorncalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.weldevo.unicorncalendar.AppDriver.click;
import static pl.weldevo.unicorncalendar.AppDriver.collect;
import static pl.weldevo.unicorncalendar.AppDriver.drainStarted;
import static pl.weldevo.unicorncalendar.AppDriver.idle;
import static pl.weldevo.unicorncalendar.AppDriver.later;
import static pl.weldevo.unicorncalendar.AppDriver.started;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import pl.weldevo.unicorncalendar.ui.event.add.AddEventActivity;
import pl.weldevo.unicorncalendar.ui.event.details.EventDetailsActivity;
import pl.weldevo.unicorncalendar.ui.picker.PickerDialogFragment;
import pl.weldevo.unicorncalendar.ui.rewardedvideo.RewardedAdActivity;

/**
 * Steps the event tests share on the event screens: fill and save Add Event, its pickers, photos
 * and crop, the rows of the day and Future Events lists. Starting the app, taps and following
 * started activities are AppDriver's.
 */
final class EventScreens {

    private EventScreens() {
    }

    /** Waits for work the app hands to other threads (Glide loads) to come back to the main looper. */
    static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** Add Event as the main screen's FAB opens it. */
    static AddEventActivity addFromFab(Activity main) {
        click(main.findViewById(R.id.fab_imageview));
        later(500);
        return started(main, AddEventActivity.class).get();
    }

    /** Add Event opened for start's day, as the main screen opens it, with the title and start time filled in. */
    static AddEventActivity addEvent(String title, Calendar start) {
        Calendar day = (Calendar) start.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        AddEventActivity add = AddEventScreen.forDay(day).activity;
        title(add, title);
        setTime(add, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE));
        return add;
    }

    static void title(AddEventActivity add, String title) {
        ((EditText) add.findViewById(R.id.activity_add_event_edittext_title)).setText(title);
    }

    static void setTime(AddEventActivity add, int hour, int minute) {
        click(add.findViewById(R.id.activity_add_event_layout_time));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        later(1000);
    }

    static void save(AddEventActivity add) {
        click(add.findViewById(R.id.activity_add_event_imageview_save));
        assertTrue("Add Event still open", add.isFinishing());
    }

    /** Repeat in the unit of the repeat picker's row, ending after the given number of occurrences. */
    static void repeat(AddEventActivity add, int unitRow, int times) {
        click(add.findViewById(R.id.activity_add_event_imageview_repeat));
        DialogFragment repeater = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("");
        click(repeater.getView().findViewById(unitRow));
        click(repeater.getView().findViewById(R.id.repeatDoneTextView));
        later(1000);
        click(add.findViewById(R.id.imageview_ends_after_occurrences));
        ((EditText) add.findViewById(R.id.activity_add_event_edittext_occurrences_number)).setText(String.valueOf(times));
    }

    /** Lays a list out tall enough for all its rows and returns it. */
    static RecyclerView allRows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The first shown view of this type under root that passes the test, or null. */
    static <V extends View> V find(View root, Class<V> type, Predicate<V> test) {
        List<View> found = new ArrayList<>();
        collect(root, v -> type.isInstance(v) && v.isShown() && test.test(type.cast(v)), found);
        return found.isEmpty() ? null : type.cast(found.get(0));
    }

    /** The item view at position of a laid out list. */
    static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        return holder.itemView;
    }

    /** Takes the first sticker pack on the packs screen, which stores its stickers and emoticons. */
    static void takeStickerPack() {
        Activity packs = Robolectric.buildActivity(RewardedAdActivity.class).setup().get();
        idle();
        View page = find(packs.getWindow().getDecorView(), View.class, v -> v.getTag() instanceof Integer);
        assertNotNull("no pack page", page);
        click(page);
    }

    /** Tomorrow at hour:minute. */
    static Calendar tomorrowAt(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** Opens a picker of the add screen, taps position and accepts. */
    static void pick(AddEventActivity add, int button, int position) {
        PickerDialogFragment picker = openPicker(add, button);
        click(pickerImage(item(grid(picker), position)));
        click(picker.getView().findViewById(R.id.picker_imageview_accept));
        later(1000);
    }

    static PickerDialogFragment openPicker(AddEventActivity add, int button) {
        click(add.findViewById(button));
        PickerDialogFragment picker = (PickerDialogFragment) add.getSupportFragmentManager().findFragmentByTag("");
        assertNotNull("no picker", picker);
        return picker;
    }

    static RecyclerView grid(PickerDialogFragment picker) {
        return picker.getView().findViewById(R.id.items_grid_view);
    }

    static View pickerImage(View cell) {
        View colour = cell.findViewById(R.id.imageView_color);
        return colour != null ? colour : cell.findViewById(R.id.image);
    }

    /** Whether the picker cell shows the selection tick. */
    static boolean ticked(View cell) {
        Drawable tick = ((ImageView) cell.findViewById(R.id.select_tick)).getDrawable();
        return tick != null && !(tick instanceof BitmapDrawable && ((BitmapDrawable) tick).getBitmap() == null);
    }

    /** The list item that holds view. */
    static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Taps the list row that shows title and starts the details screen it opens. */
    static ActivityController<EventDetailsActivity> openRow(Activity host, View list, String title) {
        TextView row = find(list, TextView.class, v -> title.contentEquals(v.getText()));
        assertNotNull("no row " + title, row);
        drainStarted(host);
        click(rowOf(row));
        later(500);
        return started(host, EventDetailsActivity.class);
    }

    /** Opens the crop screen that activity started for source, presses its crop action (or Back) and hands its result back. */
    static void crop(Activity activity, Uri source, boolean pressCrop) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("crop not started", started);
        CropImageActivity screen = Robolectric.buildActivity(CropImageActivity.class, started.intent).setup().get();
        CropImageView view = screen.findViewById(com.canhub.cropper.R.id.cropImageView);
        waitUntil("picture shown", () -> view.getWholeImageRect() != null);
        assertEquals(source, view.getImageUri());
        if (pressCrop) {
            shadowOf(screen).clickMenuItem(com.canhub.cropper.R.id.crop_image_menu_crop);
        } else {
            screen.onBackPressed();
        }
        waitUntil("cropped", screen::isFinishing);
        shadowOf(activity).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    static File picture(File file) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}

package pl.weldevo.unicorncalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.widget.ImageView;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageOptions;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import org.robolectric.shadows.ShadowActivity;
import app.calendar.decor.RoundedLabelSpan;
import pl.weldevo.unicorncalendar.ui.event.details.EventDetailsActivity;
import pl.weldevo.unicorncalendar.ui.picker.PickerDialogFragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import pl.weldevo.unicorncalendar.ui.event.add.AddEventActivity;
import pl.weldevo.unicorncalendar.ui.rewardedvideo.RewardedAdActivity;

/** Steps the event tests share: start the app, tap, follow started intents, read the screen. */
final class EventScreens {

    private EventScreens() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Lets ms of app time pass on the main looper (delayed taps, debounce windows). */
    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits for work the app hands to other threads (Glide loads) to come back to the main looper. */
    static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** Saves an event through Add Event opened for start's day, as the main screen opens it. */
    static AddEventActivity addEvent(String title, Calendar start) {
        Calendar day = (Calendar) start.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEventActivity.class)
                .putExtra("timeMillis", day.getTimeInMillis());
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class, intent).setup().get();
        idle();
        ((EditText) add.findViewById(R.id.activity_add_event_edittext_title)).setText(title);
        setTime(add, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE));
        return add;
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

    /** The manifest's launcher activity, started as Android starts it. */
    static ActivityController<? extends Activity> startApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        idle();
        drainStarted(controller.get());
        return controller;
    }

    static void drainStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // forget what the app started before the step under test
        }
    }

    /** Starts the activity that {@code from} asked for last, with the intent it built. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return started(from, expected).get();
    }

    static <T extends Activity> ActivityController<T> started(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        idle();
        return controller;
    }

    /** Lays a list out tall enough for all its rows and returns it. */
    static RecyclerView allRows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    static <V extends View> V find(View root, Class<V> type, Predicate<V> test) {
        if (type.isInstance(root) && root.isShown() && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type, test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Texts of the visible text views under root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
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

    /** The calendar cell of day on the main screen, paging to its month when needed. */
    static TextView dayCell(Activity main, Calendar day) throws Exception {
        CalendarDay wanted = CalendarDay.from(day);
        for (int page = 0; page < 2; page++) {
            TextView cell = find(main.getWindow().getDecorView(), TextView.class,
                    v -> v.getClass().getSimpleName().equals("DayView") && wanted.equals(dateOf(v)));
            if (cell != null) return cell;
            click(main.findViewById(R.id.imageView_month_changer_right));
        }
        throw new AssertionError("no cell for " + wanted);
    }

    private static CalendarDay dateOf(View dayView) {
        try {
            Method getDate = dayView.getClass().getMethod("getDate");
            getDate.setAccessible(true);
            return (CalendarDay) getDate.invoke(dayView);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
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

    /** Background colour of the event label drawn on a calendar cell, or null. */
    static Integer labelColor(TextView cell) throws Exception {
        CharSequence text = cell.getText();
        if (!(text instanceof Spanned)) return null;
        for (RoundedLabelSpan span : ((Spanned) text).getSpans(0, text.length(), RoundedLabelSpan.class)) {
            Field color = RoundedLabelSpan.class.getDeclaredField("backgroundColor");
            color.setAccessible(true);
            if (color.getInt(span) != 0) return color.getInt(span);
        }
        return null;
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

    /** Plays the crop screen launched for source: it writes the cropped picture and returns its result. */
    static void playCrop(Activity activity, Uri source) throws Exception {
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("crop not started", crop);
        Bundle bundle = crop.intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        assertEquals(source, bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE));
        Uri out = ((CropImageOptions) bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS)).customOutputUri;
        picture(new File(out.getPath()));
        Intent result = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(source, out, null, new float[0], new Rect(), 0, new Rect(), 1));
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, result);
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

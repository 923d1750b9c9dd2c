/*
 * Runs each event job against the real app on Robolectric, starting from MainActivity via startApp
 * and driving screens only through taps, text entry and the AppDriver and EventScreens helpers.
 * The cropper library's package is instrumented so that the ShadowCropperTextureSize shadow can
 * apply to its classes. When a tap starts another activity, follow or openRow hands back that
 * activity. After a save, MainActivity is paused, resumed and idled so its day list and marks
 * reload before they are read. Repeated taps on one screen are separated by later(1000), and photo
 * results are fed back with ShadowActivity.receiveResult instead of running a gallery or camera.
 */
package pl.weldevo.unicorncalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.weldevo.unicorncalendar.AppDriver.click;
import static pl.weldevo.unicorncalendar.AppDriver.dayCell;
import static pl.weldevo.unicorncalendar.AppDriver.follow;
import static pl.weldevo.unicorncalendar.AppDriver.idle;
import static pl.weldevo.unicorncalendar.AppDriver.later;
import static pl.weldevo.unicorncalendar.AppDriver.markColor;
import static pl.weldevo.unicorncalendar.AppDriver.startApp;
import static pl.weldevo.unicorncalendar.AppDriver.texts;
import static pl.weldevo.unicorncalendar.EventScreens.addEvent;
import static pl.weldevo.unicorncalendar.EventScreens.addFromFab;
import static pl.weldevo.unicorncalendar.EventScreens.grid;
import static pl.weldevo.unicorncalendar.EventScreens.item;
import static pl.weldevo.unicorncalendar.EventScreens.openPicker;
import static pl.weldevo.unicorncalendar.EventScreens.openRow;
import static pl.weldevo.unicorncalendar.EventScreens.pick;
import static pl.weldevo.unicorncalendar.EventScreens.pickerImage;
import static pl.weldevo.unicorncalendar.EventScreens.picture;
import static pl.weldevo.unicorncalendar.EventScreens.crop;
import static pl.weldevo.unicorncalendar.EventScreens.save;
import static pl.weldevo.unicorncalendar.EventScreens.setTime;
import static pl.weldevo.unicorncalendar.EventScreens.ticked;
import static pl.weldevo.unicorncalendar.EventScreens.title;
import static pl.weldevo.unicorncalendar.EventScreens.tomorrowAt;
import static pl.weldevo.unicorncalendar.EventScreens.waitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rm.freedrawview.FreeDrawView;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import pl.weldevo.unicorncalendar.ui.MainActivity;
import pl.weldevo.unicorncalendar.ui.event.activity.FutureEventsActivity;
import pl.weldevo.unicorncalendar.ui.event.add.AddEventActivity;
import pl.weldevo.unicorncalendar.ui.event.details.EventDetailsActivity;
import pl.weldevo.unicorncalendar.ui.picker.PickerDialogFragment;

/** The event jobs (8, 11-14 of PROJECT.md), each run from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.canhub.cropper", shadows = ShadowCropperTextureSize.class)
public class EventJobsTest {

    /** Job 8: a date double-tap opens Add Event; the saved event shows in the day list, the calendar and Future Events. */
    @Test
    public void addEventFromDateDoubleTap() throws Exception {
        // Runs before startApp, as in every test here that opens the sticker picker.
        EventScreens.takeStickerPack();
        ActivityController<? extends Activity> mainController = startApp();
        Activity main = mainController.get();
        // Tomorrow at 15:45; that date's day cell takes the taps and later carries the mark.
        Calendar tomorrow = tomorrowAt(15, 45);
        TextView cell = dayCell(main, tomorrow);
        // Two clicks in a row on the same cell make the double tap that opens Add Event.
        click(cell);
        click(cell);
        AddEventActivity add = follow(main, AddEventActivity.class);

        EditText title = add.findViewById(R.id.activity_add_event_edittext_title);
        // A fresh app proposes Event 1 as the title before anything is typed.
        assertEquals("Event 1", title.getText().toString());
        title.setText("Dentist");
        ((EditText) add.findViewById(R.id.activity_add_event_edittext_description)).setText("Bring the card");
        setTime(add, 15, 45);
        assertEquals("15:45", ((TextView) add.findViewById(R.id.activity_add_event_textview_time)).getText().toString());
        // These are grid indexes: colour 3, sticker 1, emoticon 2; colour index 3 is why the mark
        // checked below is gradiend_03_start.
        pick(add, R.id.activity_add_event_imageview_color, 3);
        pick(add, R.id.activity_add_event_imageview_sticker, 1);
        pick(add, R.id.activity_add_event_imageview_emoticon, 2);
        save(add);

        // Pausing and resuming MainActivity, then idling, lets it reload after the save before its
        // lists are read.
        mainController.pause().resume();
        idle();
        // texts gathers the strings under tasksContainer, so both the title and the time are found
        // in the day list.
        List<String> dayList = texts(main.findViewById(R.id.tasksContainer));
        assertTrue(dayList.toString(), dayList.contains("Dentist"));
        assertTrue(dayList.toString(), dayList.contains("15:45"));
        assertEquals(ContextCompat.getColor(main, R.color.gradiend_03_start),
                markColor(dayCell(main, tomorrow)));

        // The events-only button opens Future Events, where the same event must appear.
        click(main.findViewById(R.id.menuBarEventsOnly));
        FutureEventsActivity future = follow(main, FutureEventsActivity.class);
        List<String> upcoming = texts(future.findViewById(R.id.activity_future_events_frame_layout));
        assertTrue(upcoming.toString(), upcoming.contains("Dentist"));
    }

    /** Job 12: the pickers list 20 colours + none and the stored stickers and emoticons, tick the current choice, and accepting without a tap keeps it. */
    @Test
    public void pickersTickTheChoiceAndKeepItOnAccept() throws Exception {
        EventScreens.takeStickerPack();
        ActivityController<? extends Activity> mainController = startApp();
        Activity main = mainController.get();
        AddEventActivity add = addFromFab(main);
        title(add, "Party");

        // Each row holds the picker button id, the expected item count and the index to choose;
        // colour has 21 entries, 20 colours plus none at index 0, while stickers and emoticons
        // have 5 each.
        int[][] pickers = {
                {R.id.activity_add_event_imageview_color, 21, 5},
                {R.id.activity_add_event_imageview_sticker, 5, 2},
                {R.id.activity_add_event_imageview_emoticon, 5, 3}};
        for (int[] p : pickers) {
            PickerDialogFragment picker = openPicker(add, p[0]);
            RecyclerView grid = grid(picker);
            assertEquals(p[1], grid.getAdapter().getItemCount());
            // Item 0 is the none entry and must be ticked before any choice; waitUntil polls until
            // it shows.
            waitUntil("none ticked first", () -> ticked(item(grid, 0)));
            // Tapping the item's image selects it, accept closes the picker, and later(1000)
            // separates this from the next opening.
            click(pickerImage(item(grid, p[2])));
            click(picker.getView().findViewById(R.id.picker_imageview_accept));
            later(1000);

            // Reopening must tick the chosen index and untick none; accepting again without a tap
            // keeps that choice, which the saved row checks below.
            PickerDialogFragment again = openPicker(add, p[0]);
            RecyclerView grid2 = grid(again);
            waitUntil("choice ticked", () -> ticked(item(grid2, p[2])));
            assertFalse(ticked(item(grid2, 0)));
            click(again.getView().findViewById(R.id.picker_imageview_accept));
            later(1000);
        }
        save(add);

        mainController.pause().resume();
        idle();
        View list = main.findViewById(R.id.tasksContainer);
        // contentEquals compares the TextView's CharSequence with Party directly; rowOf then gives
        // the list row holding that title.
        TextView row = EventScreens.find(list, TextView.class, v -> "Party".contentEquals(v.getText()));
        View rowView = EventScreens.rowOf(row);
        // Both images show in the row, so the kept sticker and emoticon choices were saved.
        assertEquals(View.VISIBLE, rowView.findViewById(R.id.stickerImageView).getVisibility());
        assertEquals(View.VISIBLE, rowView.findViewById(R.id.emoticonImageView).getVisibility());
        // Colour index 5 maps to gradiend_05_start; the event was added from the FAB, and its mark
        // is read on today's cell.
        assertEquals(ContextCompat.getColor(main, R.color.gradiend_05_start),
                markColor(dayCell(main, Calendar.getInstance())));
    }

    /** Job 11: photos picked from the gallery or taken, cropped, attached, shown full size, deleted after confirming; kept with the event. */
    @Test
    public void photosPickTakeCropShowAndDelete() throws Exception {
        ActivityController<? extends Activity> mainController = startApp();
        Activity main = mainController.get();
        AddEventActivity add = addFromFab(main);
        title(add, "Zoo");

        // gallery is the file handed back as the picked image in the first two attempts.
        File gallery = picture(new File(add.getCacheDir(), "zoo.jpg"));
        // The photo button starts a chooser for a result; its wrapped EXTRA_INTENT must be a
        // gallery pick.
        click(add.findViewById(R.id.activity_add_event_imageview_take_photo));
        ShadowActivity.IntentForResult chooser = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The gallery result is fed back with the file's URI as data; crop with true accepts the
        // crop, attaching the first photo.
        shadowOf(add).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gallery)));
        idle();
        crop(add, Uri.fromFile(gallery), true);

        later(1000);
        // Second attempt with the same gallery file, but the crop is cancelled: a toast mentioning
        // cancelled appears and no photo is added.
        click(add.findViewById(R.id.activity_add_event_imageview_take_photo));
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(gallery)));
        idle();
        crop(add, Uri.fromFile(gallery), false);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("cancelled"));

        later(1000);
        click(add.findViewById(R.id.activity_add_event_imageview_take_photo));
        chooser = shadowOf(add).getNextStartedActivityForResult();
        // The camera intent rides in the chooser's EXTRA_INITIAL_INTENTS, and its EXTRA_OUTPUT URI
        // comes from the app's fileprovider authority.
        Intent camera = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("pl.weldevo.unicorncalendar.fileprovider", shot.getAuthority());
        // Prepares the file under getExternalFilesDir, named by the URI's last path segment,
        // before the result comes back.
        picture(new File(add.getExternalFilesDir(null), shot.getLastPathSegment()));
        // A camera result carries no data intent, so null is passed, and the crop is then expected
        // on shot, the output URI.
        shadowOf(add).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        idle();
        crop(add, shot, true);

        RecyclerView photos = add.findViewById(R.id.activity_add_event_recyclerview_photos);
        // Three attempts with one cancelled crop leave two photos: the gallery one and the camera
        // one.
        assertEquals(2, photos.getAdapter().getItemCount());
        // A tap on a photo opens a dialog that holds imageViewPhotoDialog.
        click(item(photos, 0));
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing());
        assertNotNull(full.findViewById(R.id.imageViewPhotoDialog));
        full.dismiss();

        // A long click asks before deleting: the negative button keeps both photos, and the
        // positive one removes the second, leaving 1.
        item(photos, 1).performLongClick();
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(2, photos.getAdapter().getItemCount());
        item(photos, 1).performLongClick();
        idle();
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(1, photos.getAdapter().getItemCount());
        save(add);

        mainController.pause().resume();
        idle();
        // openRow opens Event Details for the row titled Zoo; the single kept photo must show
        // there and open its own dialog on tap.
        EventDetailsActivity details = openRow(main, main.findViewById(R.id.tasksContainer), "Zoo").get();
        RecyclerView shown = details.findViewById(R.id.photos_recycler_view);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(1, shown.getAdapter().getItemCount());
        click(item(shown, 0));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.imageview));
    }

    /** Job 11: the draw pad's colours, width, opacity, undo, redo and clear; saved as a photo with no storage permission asked. */
    @Test
    public void drawingIsSavedAsPhoto() throws Exception {
        ActivityController<? extends Activity> mainController = startApp();
        Activity main = mainController.get();
        AddEventActivity add = addFromFab(main);
        title(add, "Sketch");

        // The draw button reveals the pad frame inside Add Event.
        click(add.findViewById(R.id.activity_add_event_imageview_draw));
        View pad = add.findViewById(R.id.activity_add_event_frame_layout);
        assertEquals(View.VISIBLE, pad.getVisibility());
        FreeDrawView paper = pad.findViewById(R.id.drawPaper);
        // color3 sets the paint to #304ffe; width progress 5 must give a paint width of 25, and
        // alpha progress 100 an alpha of 100.
        click(pad.findViewById(R.id.color3));
        assertEquals(Color.parseColor("#304ffe"), paper.getPaintColor());
        ((SeekBar) pad.findViewById(R.id.seekBarWidth)).setProgress(5);
        assertEquals(25f, paper.getPaintWidth(), 0f);
        ((SeekBar) pad.findViewById(R.id.seekBarAlpha)).setProgress(100);
        assertEquals(100, paper.getPaintAlpha());

        // Two crossing strokes give two paths; undo drops that to 1, redo returns to 2, and clear
        // after its confirm leaves 0.
        stroke(paper, 10, 10, 80, 80);
        stroke(paper, 80, 10, 10, 80);
        click(pad.findViewById(R.id.undo));
        assertEquals(1, paper.getPathCount());
        click(pad.findViewById(R.id.redo));
        assertEquals(2, paper.getPathCount());
        click(pad.findViewById(R.id.clearAll));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, paper.getPathCount());
        // One stroke is drawn again, leaving one path for the save.
        stroke(paper, 20, 20, 60, 90);

        // Saving hides the pad and adds the drawing to the photo list as one item, which Event
        // Details shows once the event is saved.
        click(pad.findViewById(R.id.saveDraw));
        assertNull(shadowOf(add).getLastRequestedPermission()); // Android 13+ never grants storage
        idle();
        assertEquals(View.GONE, pad.getVisibility());
        RecyclerView photos = add.findViewById(R.id.activity_add_event_recyclerview_photos);
        assertEquals(1, photos.getAdapter().getItemCount());
        save(add);

        mainController.pause().resume();
        idle();
        EventDetailsActivity details = openRow(main, main.findViewById(R.id.tasksContainer), "Sketch").get();
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.photos_recycler_view)).getAdapter().getItemCount());
    }

    /**
     * Sends DOWN at the start, one MOVE at the midpoint 10 ms later, and UP at the end 20 ms after
     * DOWN, all sharing one down time; e.g. from (10,10) to (80,80) it moves through (45,45). idle
     * then runs what the view posted.
     */
    private static void stroke(View paper, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        paper.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        paper.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        paper.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x2, y2, 0));
        idle();
    }

    /** Job 13: details show every field with the header in the event colour; edit by double tap or the edit button; delete after yes. */
    @Test
    public void detailsShowEditAndDelete() throws Exception {
        EventScreens.takeStickerPack();
        ActivityController<? extends Activity> mainController = startApp();
        Activity main = mainController.get();
        AddEventActivity add = addFromFab(main);
        title(add, "Piano");
        ((EditText) add.findViewById(R.id.activity_add_event_edittext_description)).setText("Scales");
        setTime(add, 9, 5);
        pick(add, R.id.activity_add_event_imageview_color, 8);
        // The date shown by Add Event is kept so that Event Details can be checked against the
        // same text.
        String date = ((TextView) add.findViewById(R.id.activity_add_event_textview_date)).getText().toString();
        save(add);

        mainController.pause().resume();
        idle();
        ActivityController<EventDetailsActivity> detailsController =
                openRow(main, main.findViewById(R.id.tasksContainer), "Piano");
        EventDetailsActivity details = detailsController.get();
        TextView title = details.findViewById(R.id.textview_event_title);
        assertEquals("Piano", title.getText().toString());
        assertEquals(date, ((TextView) details.findViewById(R.id.textview_event_date)).getText().toString());
        // setTime(9, 5) shows as 09:05 with both parts padded; no reminder was set, so the
        // reminder line says No reminder.
        assertEquals("09:05", ((TextView) details.findViewById(R.id.textview_event_time)).getText().toString());
        assertEquals("Scales", ((TextView) details.findViewById(R.id.textview_event_description)).getText().toString());
        assertEquals("No reminder", ((TextView) details.findViewById(R.id.textview_reminder_info)).getText().toString());
        // Colour index 8 maps to gradiend_08_start, which must fill the header background, while
        // the title uses colorTextWeek.
        int yellow = ContextCompat.getColor(details, R.color.gradiend_08_start);
        assertEquals(yellow, ((ColorDrawable) details.findViewById(R.id.header_layout).getBackground()).getColor());
        assertEquals(ContextCompat.getColor(details, R.color.colorTextWeek), title.getCurrentTextColor());

        // A double tap on the title starts the editor with focusedView set to Title;
        // peekNextStartedActivity reads the intent without taking it, so follow can still open it.
        click(title);
        click(title);
        Intent edit = shadowOf(details).peekNextStartedActivity();
        assertEquals("Title", edit.getStringExtra("focusedView"));
        AddEventActivity editor = follow(details, AddEventActivity.class);
        EditText editTitle = editor.findViewById(R.id.activity_add_event_edittext_title);
        assertEquals("Piano", editTitle.getText().toString());
        editTitle.setText("Piano lesson");
        save(editor);
        // Resuming Event Details reloads it, so the title view already on screen shows the new
        // text.
        detailsController.pause().resume();
        idle();
        assertEquals("Piano lesson", title.getText().toString());
        mainController.pause().resume();
        idle();
        List<String> dayList = texts(main.findViewById(R.id.tasksContainer));
        // The day list shows the new title and no longer the old one, so editing changed the event
        // instead of adding another.
        assertTrue(dayList.toString(), dayList.contains("Piano lesson") && !dayList.contains("Piano"));

        later(1000);
        // The edit button opens the editor without focusedView but filled with the saved
        // description; Back with no changes finishes it.
        click(details.findViewById(R.id.imageview_button_edit));
        assertFalse(shadowOf(details).peekNextStartedActivity().hasExtra("focusedView"));
        AddEventActivity editor2 = follow(details, AddEventActivity.class);
        assertEquals("Scales", ((TextView) editor2.findViewById(R.id.activity_add_event_edittext_description)).getText().toString());
        editor2.onBackPressed();
        assertTrue(editor2.isFinishing());

        // Delete asks first; button_confirm finishes Event Details, and the event drops out of the
        // day list once MainActivity reloads.
        click(details.findViewById(R.id.imageview_button_delete));
        Dialog ask = ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.button_confirm));
        assertTrue(details.isFinishing());
        mainController.pause().resume();
        idle();
        assertFalse(texts(main.findViewById(R.id.tasksContainer)).contains("Piano lesson"));
    }

    /** Job 14: Back on Add Event with changes asks before leaving; without changes it leaves. */
    @Test
    public void backWithChangesAsksFirst() throws Exception {
        Activity main = startApp().get();
        AddEventActivity add = addFromFab(main);
        // Back on an untouched Add Event finishes it at once.
        add.onBackPressed();
        assertTrue(add.isFinishing());

        later(1000);
        AddEventActivity changed = addFromFab(main);
        // Picking colour 2 counts as a change, so Back now shows a dialog titled with
        // event_dialog_title and the screen stays open.
        pick(changed, R.id.activity_add_event_imageview_color, 2);
        changed.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals(changed.getString(R.string.event_dialog_title),
                ((TextView) ask.findViewById(R.id.dialog_title)).getText().toString());
        assertFalse(changed.isFinishing());
        // dialog_add closes the question and keeps the editor open; a second Back followed by
        // dialog_close leaves it.
        click(ask.findViewById(R.id.dialog_add));
        assertFalse(changed.isFinishing());
        changed.onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_close));
        assertTrue(changed.isFinishing());
    }

    /** Job 14: Future Events lists every upcoming event under its day header, with its bottom bar and remove-ads button. */
    @Test
    public void futureEventsByDay() throws Exception {
        Activity main = startApp().get();
        // tomorrowAt(10, 0) minus two days is yesterday at 10:00, and tomorrowAt(9, 0) plus one
        // day is the day after tomorrow at 9:00.
        Calendar yesterday = tomorrowAt(10, 0);
        yesterday.add(Calendar.DAY_OF_MONTH, -2);
        Calendar later = tomorrowAt(9, 0);
        later.add(Calendar.DAY_OF_MONTH, 1);
        // The events are saved out of order, so the order checked below comes from their dates,
        // not from insertion.
        save(addEvent("Past", yesterday));
        save(addEvent("Second", later));
        save(addEvent("First", tomorrowAt(18, 30)));

        click(main.findViewById(R.id.menuBarEventsOnly));
        FutureEventsActivity future = follow(main, FutureEventsActivity.class);
        RecyclerView list = EventScreens.allRows(future.findViewById(R.id.recyclerViewTasks));
        // Past is left out, so two days with one event each give 4 rows, day, event, day, event;
        // positions 0 and 2 must share view type 200.
        assertEquals(4, list.getAdapter().getItemCount());
        int[] types = new int[4];
        for (int i = 0; i < 4; i++) types[i] = list.getAdapter().getItemViewType(i);
        assertEquals(200, types[0]);
        assertEquals(200, types[2]);
        List<String> rows = texts(list);
        // First, tomorrow at 18:30, must come before Second, the day after at 9:00, even though
        // Second was saved earlier.
        assertTrue(rows.toString(), rows.indexOf("First") < rows.indexOf("Second"));
        assertTrue(rows.toString(), rows.contains("18:30"));
        assertFalse(rows.toString(), rows.contains("Past"));

        // With nothing purchased, the remove-ads button shows, and tapping it logs the
        // not-purchased line checked through ShadowLog.
        View removeAds = future.findViewById(R.id.remove_ads_cta_activity_title_imageview);
        assertEquals(View.VISIBLE, removeAds.getVisibility());
        click(removeAds);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("purchase main: not purchased")));
        // The calendar button in the bottom bar starts MainActivity.
        click(future.findViewById(R.id.menu_bar_calendar));
        assertEquals(MainActivity.class.getName(),
                shadowOf(future).getNextStartedActivity().getComponent().getClassName());
    }
}

package pl.weldevo.unicorncalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.weldevo.unicorncalendar.AppDriver.click;
import static pl.weldevo.unicorncalendar.AppDriver.follow;
import static pl.weldevo.unicorncalendar.AppDriver.idle;
import static pl.weldevo.unicorncalendar.AppDriver.later;
import static pl.weldevo.unicorncalendar.AppDriver.startApp;
import static pl.weldevo.unicorncalendar.AppDriver.started;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import pl.weldevo.unicorncalendar.ui.todo.ToDoActivity;
import pl.weldevo.unicorncalendar.ui.todo.add.AddToDoActivity;

/** Jobs 15 and 16: to-do lists, from the main screen's bottom-bar to-do button. */
@RunWith(RobolectricTestRunner.class)
public class ToDoJobsTest {

    /**
     * Replaced by each openToDo call, so later helpers act on the newest list screen.
     */
    private ActivityController<ToDoActivity> todo;

    /**
     * Starts a fresh app on each call. Calling it again in the middle of a test reopens the lists,
     * which is how tests check that changes were stored.
     */
    private ToDoActivity openToDo() throws Exception {
        Activity main = startApp().get();
        click(main.findViewById(R.id.menuBarTodo));
        todo = started(main, ToDoActivity.class);
        return todo.get();
    }

    /** FAB on the to-do screen: the add screen it opens after its animation. */
    private ActivityController<AddToDoActivity> tapFab() {
        click(todo.get().findViewById(R.id.fabImageview));
        // Moves the clock 600 ms so the FAB's animation can finish before the test checks which
        // activity it started.
        later(600);
        return started(todo.get(), AddToDoActivity.class);
    }

    /** Back from the add screen to the to-do screen, which reloads on resume. */
    private void backToToDo(AddToDoActivity add) {
        // The add screen must have finished itself, after a save or a confirmed leave. The list
        // screen is then paused and resumed so it reloads, and idled so its rows are drawn.
        assertTrue(add.isFinishing());
        todo.pause().resume();
        idle();
    }

    private static RecyclerView items(AddToDoActivity add) {
        return add.findViewById(R.id.recyclerview_todoList);
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null when the position has no laid-out holder; callers then fail on that null.
        return holder == null ? null : holder.itemView;
    }

    private static void type(RecyclerView list, int position, String text) {
        ((EditText) row(list, position).findViewById(R.id.edittext_todoItem)).setText(text);
    }

    /** New list through the FAB: title, item texts (a new row by "add item" for each after the first). */
    private void saveList(String title, String... texts) {
        // A new list already has one item row, so "add item" is clicked only before the second and
        // later texts; for Milk and Bread that is one click.
        AddToDoActivity add = tapFab().get();
        ((EditText) add.findViewById(R.id.edittext_todoTitle)).setText(title);
        for (int i = 0; i < texts.length; i++) {
            if (i > 0) click(add.findViewById(R.id.menu_bar_add_item));
            type(items(add), i, texts[i]);
        }
        // Saving is expected to finish the add screen; backToToDo asserts that.
        click(add.findViewById(R.id.menu_bar_save));
        backToToDo(add);
    }

    private RecyclerView lists() {
        return todo.get().findViewById(R.id.recyclerviewTodoActivity);
    }

    private List<String> rowTitles() {
        List<String> titles = new ArrayList<>();
        // Each row must be laid out, so this assumes every list fits on screen.
        for (int i = 0; i < lists().getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(lists(), i).findViewById(R.id.textviewTodoListTitle)).getText().toString());
        }
        return titles;
    }

    /** Texts, ticks and stars of the items an expanded row shows. */
    private static List<String> shownItems(View listRow) {
        RecyclerView nested = listRow.findViewById(R.id.recyclerviewTodoItems);
        List<String> shown = new ArrayList<>();
        // The suffixes are appended in order. For example, a ticked and starred Passport reads
        // "Passport done star", and the star counts only when its drawable came from ic_star_on.
        for (int i = 0; i < nested.getAdapter().getItemCount(); i++) {
            View item = row(nested, i);
            ImageView star = item.findViewById(R.id.imageview_todoStar);
            shown.add(((EditText) item.findViewById(R.id.edittext_todoItem)).getText()
                    + (((CheckBox) item.findViewById(R.id.checkbox_todoItem)).isChecked() ? " done" : "")
                    + (shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.ic_star_on ? " star" : ""));
        }
        return shown;
    }

    @Test
    public void rowsExpandToTheirItemsAndTickingAnItemStoresItDone() throws Exception {
        openToDo();
        saveList("Shopping", "Milk", "Bread");
        assertEquals(Arrays.asList("Shopping"), rowTitles());
        View shopping = row(lists(), 0);
        View nested = shopping.findViewById(R.id.recyclerviewTodoItems);
        // Rows start collapsed, with their nested item list GONE.
        assertEquals(View.GONE, nested.getVisibility());

        // Clicking the title expands the row; the expand icon then collapses it.
        click(shopping.findViewById(R.id.textviewTodoListTitle));
        assertEquals(View.VISIBLE, nested.getVisibility());
        assertEquals(Arrays.asList("Milk", "Bread"), shownItems(shopping));
        click(shopping.findViewById(R.id.imageviewExpandTodoList));
        assertEquals(View.GONE, nested.getVisibility());

        // Expands the row again so the nested row at position 1, Bread, is laid out before its box
        // is ticked.
        click(shopping.findViewById(R.id.imageviewExpandTodoList));
        click(row((RecyclerView) nested, 1).findViewById(R.id.checkbox_todoItem));

        // A fresh app reads the lists back, so "Bread done" shows the tick was stored, not just
        // drawn.
        openToDo();
        View again = row(lists(), 0);
        click(again.findViewById(R.id.textviewTodoListTitle));
        assertEquals(Arrays.asList("Milk", "Bread done"), shownItems(again));
    }

    @Test
    public void deleteAsksThenRemovesTheListAndTheScreenStays() throws Exception {
        openToDo();
        // Four one-item lists are saved in the order A to D and are listed in that order.
        for (String title : new String[] {"A", "B", "C", "D"}) saveList(title, title + " item");

        // Expands row 0 before clicking its delete icon, as the other delete and edit clicks in
        // these tests also do.
        click(row(lists(), 0).findViewById(R.id.textviewTodoListTitle));
        click(row(lists(), 0).findViewById(R.id.imageviewDeleteTodoList));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Delete list", ((TextView) dialog.findViewById(R.id.tvtitle)).getText().toString());
        assertEquals("Are you sure you want to delete this list?",
                ((TextView) dialog.findViewById(R.id.tvdialog_description)).getText().toString());
        click(dialog.findViewById(R.id.tvcancel));
        assertFalse(dialog.isShowing());
        // Cancelling leaves all four lists in place.
        assertEquals(Arrays.asList("A", "B", "C", "D"), rowTitles());

        click(row(lists(), 0).findViewById(R.id.imageviewDeleteTodoList));
        dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tvok));
        assertFalse(dialog.isShowing());
        // Confirming deletes the list without closing the to-do screen.
        assertFalse(todo.get().isFinishing());
        assertEquals(Arrays.asList("B", "C", "D"), rowTitles());

        // A second delete, of a row that moved up after the first.
        click(row(lists(), 1).findViewById(R.id.textviewTodoListTitle));
        click(row(lists(), 1).findViewById(R.id.imageviewDeleteTodoList));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvok));
        assertEquals(Arrays.asList("B", "D"), rowTitles());

        openToDo();
        // A fresh app shows the same two lists, so both deletions were stored.
        assertEquals(Arrays.asList("B", "D"), rowTitles());
    }

    @Test
    public void newListKeepsTextDoneAndStarAndDropsBlankItems() throws Exception {
        openToDo();
        AddToDoActivity add = tapFab().get();
        ((EditText) add.findViewById(R.id.edittext_todoTitle)).setText("Trip");
        type(items(add), 0, "Passport");
        click(row(items(add), 0).findViewById(R.id.imageview_todoStar));
        click(row(items(add), 0).findViewById(R.id.checkbox_todoItem));
        // Two more rows make three: Passport, a blank row, and the new blank row at position 2.
        click(add.findViewById(R.id.menu_bar_add_item));
        click(add.findViewById(R.id.menu_bar_add_item));
        assertEquals(3, items(add).getAdapter().getItemCount());
        assertEquals("", ((EditText) row(items(add), 2).findViewById(R.id.edittext_todoItem)).getText().toString());
        type(items(add), 2, "Tickets");
        // Deleting the blank row at 1 moves Tickets up, leaving two rows.
        click(row(items(add), 1).findViewById(R.id.imageViewDelete));
        // Thirty more clicks leave 26 rows, so adding stops at 26. The 24 blank rows are then
        // dropped on save.
        for (int i = 0; i < 30; i++) click(add.findViewById(R.id.menu_bar_add_item));
        assertEquals("add item stops at the code's limit", 26, items(add).getAdapter().getItemCount());
        click(add.findViewById(R.id.menu_bar_save));
        backToToDo(add);

        assertEquals(Arrays.asList("Trip"), rowTitles());
        click(row(lists(), 0).findViewById(R.id.textviewTodoListTitle));
        assertEquals(Arrays.asList("Passport done star", "Tickets"), shownItems(row(lists(), 0)));
    }

    @Test
    public void editIconOpensTheListAndSavingReplacesIt() throws Exception {
        openToDo();
        saveList("Home", "Clean", "Cook");
        saveList("Work", "Mail");
        click(row(lists(), 0).findViewById(R.id.textviewTodoListTitle));
        click(row(lists(), 0).findViewById(R.id.imageviewEditTodoList));
        // peekNextStartedActivity leaves the intent queued, so follow can still open the edit
        // screen from it.
        Intent edit = shadowOf(todo.get()).peekNextStartedActivity();
        AddToDoActivity add = follow(todo.get(), AddToDoActivity.class);
        assertTrue(edit.hasExtra("todoID"));

        EditText title = add.findViewById(R.id.edittext_todoTitle);
        assertEquals("Home", title.getText().toString());
        assertEquals("Cook", ((EditText) row(items(add), 1).findViewById(R.id.edittext_todoItem)).getText().toString());
        title.setText("House");
        // Deleting Clean moves Cook to position 0, so the new row at position 1 takes Shop.
        click(row(items(add), 0).findViewById(R.id.imageViewDelete));
        click(add.findViewById(R.id.menu_bar_add_item));
        type(items(add), 1, "Shop");
        click(add.findViewById(R.id.menu_bar_save));
        backToToDo(add);

        // No second Home row is left, so saving an edited list replaced it rather than adding a
        // copy.
        assertEquals(Arrays.asList("House", "Work"), rowTitles());
        click(row(lists(), 0).findViewById(R.id.textviewTodoListTitle));
        assertEquals(Arrays.asList("Cook", "Shop"), shownItems(row(lists(), 0)));

        // An item emptied by hand is dropped on save, as a blank new one is.
        click(row(lists(), 0).findViewById(R.id.imageviewEditTodoList));
        add = follow(todo.get(), AddToDoActivity.class);
        // Sets the remaining first item, Cook, to an empty string.
        type(items(add), 0, "");
        click(add.findViewById(R.id.menu_bar_save));
        backToToDo(add);
        click(row(lists(), 0).findViewById(R.id.textviewTodoListTitle));
        assertEquals(Arrays.asList("Shop"), shownItems(row(lists(), 0)));
    }

    @Test
    public void backWithChangesAsksBeforeLeaving() throws Exception {
        openToDo();
        AddToDoActivity add = tapFab().get();
        // With nothing typed, back finishes the screen at once without a dialog.
        add.onBackPressed();
        assertTrue("no changes: leaves at once", add.isFinishing());

        add = tapFab().get();
        ((EditText) add.findViewById(R.id.edittext_todoTitle)).setText("Trip");
        add.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a typed title is a change", dialog.isShowing());
        assertEquals("This new list is not saved yet. Are you sure you want to leave without saving?",
                ((TextView) dialog.findViewById(R.id.d_t_msg)).getText().toString());
        click(dialog.findViewById(R.id.d_bt_cancel));
        // Cancel keeps the add screen open.
        assertFalse(add.isFinishing());

        // The toolbar's back icon asks too; confirming leaves to the to-do screen, not the support screen.
        click(add.findViewById(R.id.image_view_back_icon));
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.d_bt_ok));
        assertTrue(add.isFinishing());
        // No PremiumUtils log line may start with "contact support", which marks the support path.
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("PremiumUtils")) {
            assertFalse(log.msg, log.msg.startsWith("contact support"));
        }

        add = tapFab().get();
        type(items(add), 0, "Milk");
        add.onBackPressed();
        // The dialog is shown and the screen stays open.
        assertTrue("a typed item is a change", ShadowDialog.getLatestDialog().isShowing());
        assertFalse(add.isFinishing());

        saveList("Home", "Clean", "Cook");
        click(row(lists(), 0).findViewById(R.id.textviewTodoListTitle));
        click(row(lists(), 0).findViewById(R.id.imageviewEditTodoList));
        add = follow(todo.get(), AddToDoActivity.class);
        // Deleting an item from a saved list also counts as a change.
        click(row(items(add), 0).findViewById(R.id.imageViewDelete));
        add.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue("a deleted item of an edited list is a change", dialog.isShowing());
        click(dialog.findViewById(R.id.d_bt_cancel));
        assertFalse(add.isFinishing());
    }
}

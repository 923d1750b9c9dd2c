/*
 * Creates, edits, ticks and deletes to-do lists with two presenters from Injected, checking each
 * step through the other presenter. describe prints each item as its title followed by ±star and
 * ±done, so each check compares text, flags and order at once.
 */
package todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import addtodo.AddToDoPresenter;

import app.base.Injected;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.ToDoItemData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.weldevo.unicorncalendar.data.model.ToDoItem;
import pl.weldevo.unicorncalendar.data.model.ToDoList;
import pl.weldevo.unicorncalendar.ui.todo.ToDoActivity;
import pl.weldevo.unicorncalendar.ui.todo.add.AddToDoActivity;

/**
 * To-do lists through the presenters the app's component gives the to-do screen and the new/edit
 * list screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ToDoListsTest {

    @Test
    public void listsAreCreatedUpdatedTickedAndDeleted() {
        AddToDoPresenter edit = Injected.presenterOf(AddToDoActivity.class);
        ToDoPresenter lists = Injected.presenterOf(ToDoActivity.class);

        // The constructor's second flag becomes the star and the third becomes done (milk true,
        // false gives "+star -done"). The empty and the whitespace-only items are not stored.
        long shopping = edit.createTodoList("Shopping", items(
                new ToDoItemData("milk", true, false), new ToDoItemData("", false, false),
                new ToDoItemData("bread", false, true), new ToDoItemData("  ", false, false)));
        long trip = edit.createTodoList("Trip", items(new ToDoItemData("tickets", false, false)));
        // Ids come out consecutive: the second list gets the first list's id plus one.
        assertEquals(shopping + 1, trip);

        List<ToDoList> stored = lists.getToDoLists();
        assertEquals(2, stored.size());
        assertEquals("Shopping", stored.get(0).getTitle());
        assertEquals("[milk +star -done, bread -star +done]", describe(stored.get(0).getTodoItems()));

        // The edit screen gets the stored items, changes them and saves under the same id.
        ArrayList<ToDoItemData> editing = edit.toItemDataList(edit.loadTodoList(shopping).getTodoItems());
        // Since the blank items were dropped, index 1 here is bread. The blank item added below is
        // dropped as well, even though it is starred.
        editing.get(0).setText("oat milk");
        editing.remove(1);
        editing.add(new ToDoItemData("eggs", false, false));
        editing.add(new ToDoItemData("", true, false));
        edit.updateTodoList(shopping, "Groceries", editing);
        ToDoList updated = edit.loadTodoList(shopping);
        assertEquals("Groceries", updated.getTitle());
        assertEquals("[oat milk +star -done, eggs -star -done]", describe(updated.getTodoItems()));
        // The count is still two, so the update overwrote the list and did not add a new one.
        assertEquals(2, lists.getToDoLists().size());

        // The list at index 0 is still Groceries. Its item at index 1 (eggs) is ticked and then
        // unticked, and each change is read back through the other presenter.
        lists.setToDoItemDone(lists.getToDoLists().get(0), true, 1);
        assertEquals("[oat milk +star -done, eggs -star +done]",
                describe(edit.loadTodoList(shopping).getTodoItems()));
        lists.setToDoItemDone(lists.getToDoLists().get(0), false, 1);
        assertEquals("[oat milk +star -done, eggs -star -done]",
                describe(edit.loadTodoList(shopping).getTodoItems()));

        lists.deleteToDoList(lists.getToDoLists().get(0));
        assertNull(edit.loadTodoList(shopping));
        assertEquals(1, lists.getToDoLists().size());
        assertEquals("Trip", lists.getToDoLists().get(0).getTitle());
        // Only Trip's single item is left in the item table, so deleting a list also deletes its
        // items.
        assertEquals(1, lists.getRealm().where(ToDoItem.class).findAll().size());
    }

    /**
     * Copied into a growable ArrayList because Arrays.asList is fixed-size, and the presenters
     * take ArrayList.
     */
    private static ArrayList<ToDoItemData> items(ToDoItemData... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * For example, starred and not done prints as "milk +star -done"; the list's toString puts
     * brackets and commas around the parts.
     */
    private static String describe(List<ToDoItem> items) {
        List<String> parts = new ArrayList<>();
        for (ToDoItem item : items) {
            parts.add(item.getTitle() + (item.isMustDo() ? " +star" : " -star")
                    + (item.isDone() ? " +done" : " -done"));
        }
        return parts.toString();
    }
}

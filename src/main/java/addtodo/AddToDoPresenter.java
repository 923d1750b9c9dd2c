package addtodo;

import app.base.BaseCalendarPresenter;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

import javax.inject.Inject;

import model.ToDoItemData;

import pl.weldevo.unicorncalendar.data.model.ToDoItem;
import pl.weldevo.unicorncalendar.data.model.ToDoList;

/**
 * Presenter of the new/edit to-do list screen. Items with empty text are not stored.
 */
public class AddToDoPresenter extends BaseCalendarPresenter implements AddToDoContract {

    @Inject
    public AddToDoPresenter() {
    }

    /**
     * The stored list with this id, or null.
     */
    @Override
    public ToDoList loadTodoList(long id) {
        return realm.where(ToDoList.class).equalTo("id", id).findFirst();
    }

    /**
     * Editable copies of the stored items, in order.
     */
    @Override
    public ArrayList<ToDoItemData> toItemDataList(RealmList<ToDoItem> items) {
        ArrayList<ToDoItemData> data = new ArrayList<>();
        if (items != null) {
            for (ToDoItem item : items) {
                data.add(new ToDoItemData(item.getTitle(), item.isMustDo(), item.isDone()));
            }
        }
        return data;
    }

    @Override
    public void onSaveClicked() {
        onActionClick();
    }

    @Override
    public void onAddItemClicked() {
        onActionClick();
    }

    /**
     * Replaces the title and the items of the stored list.
     */
    @Override
    public void updateTodoList(long id, String title, ArrayList<ToDoItemData> items) {
        final ToDoList list = new ToDoList(id, title, toItems(items));
        realm.executeTransaction(realm -> replaceList(list, realm));
    }

    /**
     * Stores a new list under the next free id and returns that id.
     */
    @Override
    public long createTodoList(String title, ArrayList<ToDoItemData> items) {
        final ToDoList list = new ToDoList(idGenerator.nextId(ToDoList.class), title, toItems(items));
        realm.executeTransaction(realm -> realm.insertOrUpdate(list));
        return list.getId();
    }

    private static RealmList<ToDoItem> toItems(ArrayList<ToDoItemData> items) {
        RealmList<ToDoItem> toDoItems = new RealmList<>();
        for (ToDoItemData item : items) {
            if (item.getText() != null && !item.getText().trim().isEmpty()) {
                toDoItems.add(new ToDoItem(item.getText(), item.isChecked(), item.isStarred()));
            }
        }
        return toDoItems;
    }

    /**
     * The old items have no key of their own, so they are deleted before the list is stored
     * again with the new ones.
     */
    private static void replaceList(ToDoList list, Realm realm) {
        ToDoList stored = realm.where(ToDoList.class).equalTo("id", list.getId()).findFirst();
        if (stored != null && stored.getTodoItems() != null) {
            for (ToDoItem item : new ArrayList<>(stored.getTodoItems())) {
                item.deleteFromRealm();
            }
        }
        realm.insertOrUpdate(list);
    }
}

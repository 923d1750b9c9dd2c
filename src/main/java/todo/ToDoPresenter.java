package todo;

import app.base.BaseCalendarPresenter;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

import javax.inject.Inject;

import pl.weldevo.unicorncalendar.data.model.ToDoItem;
import pl.weldevo.unicorncalendar.data.model.ToDoList;

/**
 * Presenter of the to-do screen. Every write runs in one Realm transaction.
 */
public class ToDoPresenter extends BaseCalendarPresenter implements ToDoContract {

    @Inject
    public ToDoPresenter() {
    }

    /**
     * Every stored list in the order they were created, copied into a new list.
     */
    @Override
    public RealmList<ToDoList> getToDoLists() {
        RealmList<ToDoList> lists = new RealmList<>();
        lists.addAll(realm.where(ToDoList.class).findAll());
        return lists;
    }

    /**
     * Ticks or unticks the item at this position of the list.
     */
    @Override
    public void setToDoItemDone(ToDoList toDoList, boolean done, int position) {
        final long id = toDoList.getId();
        realm.executeTransaction(realm -> markItemDone(id, done, position, realm));
    }

    /**
     * Deletes the list together with its items.
     */
    @Override
    public void deleteToDoList(ToDoList toDoList) {
        final long id = toDoList.getId();
        realm.executeTransaction(realm -> deleteList(id, realm));
    }

    private static void markItemDone(long id, boolean done, int position, Realm realm) {
        ToDoList stored = realm.where(ToDoList.class).equalTo("id", id).findFirst();
        if (stored != null && stored.getTodoItems() != null
                && position >= 0 && position < stored.getTodoItems().size()) {
            stored.getTodoItems().get(position).setDone(done);
        }
    }

    private static void deleteList(long id, Realm realm) {
        ToDoList stored = realm.where(ToDoList.class).equalTo("id", id).findFirst();
        if (stored == null) {
            return;
        }
        if (stored.getTodoItems() != null) {
            for (ToDoItem item : new ArrayList<>(stored.getTodoItems())) {
                item.deleteFromRealm();
            }
        }
        stored.deleteFromRealm();
    }
}

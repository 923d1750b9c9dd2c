/*
 * Declares the to-do list editor's presenter operations: loading a stored list, copying its items
 * into editable data, the two click sounds, and updating or creating a stored list.
 */
package addtodo;

import app.base.BasePresenter;

import io.realm.RealmList;

import java.util.ArrayList;

import model.ToDoItemData;

import pl.weldevo.unicorncalendar.data.model.ToDoItem;
import pl.weldevo.unicorncalendar.data.model.ToDoList;

/**
 * What the new/edit to-do list screen asks of its presenter.
 */
public interface AddToDoContract extends BasePresenter {

    ToDoList loadTodoList(long id);

    ArrayList<ToDoItemData> toItemDataList(RealmList<ToDoItem> items);

    void onSaveClicked();

    void onAddItemClicked();

    void updateTodoList(long id, String title, ArrayList<ToDoItemData> items);

    /**
     * Returns the id the new list was stored under.
     */
    long createTodoList(String title, ArrayList<ToDoItemData> items);
}

package todo;

import app.base.BasePresenter;

import io.realm.RealmList;

import pl.weldevo.unicorncalendar.data.model.ToDoList;

/**
 * What the to-do screen asks of its presenter: the stored lists, ticking an item, deleting a list.
 */
public interface ToDoContract extends BasePresenter {

    RealmList<ToDoList> getToDoLists();

    void setToDoItemDone(ToDoList toDoList, boolean done, int position);

    void deleteToDoList(ToDoList toDoList);
}

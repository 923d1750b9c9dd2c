package pl.weldevo.unicorncalendar.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

public class ToDoList extends RealmObject implements Parcelable {

    @PrimaryKey
    private long id;
    private String title;
    private RealmList<ToDoItem> todoItems;

    public ToDoList() {
    }

    public ToDoList(long id, String title, RealmList<ToDoItem> todoItems) {
        this.id = id;
        this.title = title;
        this.todoItems = todoItems;
    }

    // The item list is not written to the parcel; only id and title travel.
    protected ToDoList(Parcel in) {
        id = in.readLong();
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: the long id first, then the title string.
        dest.writeLong(id);
        dest.writeString(title);
    }

    public static final Creator<ToDoList> CREATOR = new Creator<ToDoList>() {
        @Override
        public ToDoList createFromParcel(Parcel in) {
            return new ToDoList(in);
        }

        @Override
        public ToDoList[] newArray(int size) {
            return new ToDoList[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RealmList<ToDoItem> getTodoItems() {
        return todoItems;
    }

    public ArrayList<ToDoItem> getToDoItems() {
        return todoItems == null ? new ArrayList<>() : new ArrayList<>(todoItems.subList(0, todoItems.size()));
    }

    public void setTodoItems(RealmList<ToDoItem> todoItems) {
        this.todoItems = todoItems;
    }
}

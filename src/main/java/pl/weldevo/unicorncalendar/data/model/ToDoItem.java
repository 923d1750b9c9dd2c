/*
 * To-do entry with a title and two flags, stored by Realm and also passable between Android
 * components as a Parcelable. It has no primary key, so an item is reached only through the list
 * that holds it. writeToParcel and the Parcel constructor must keep the same order: title, then
 * isDone, then mustDo.
 */
package pl.weldevo.unicorncalendar.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class ToDoItem extends RealmObject implements Parcelable {

    private String title;
    private boolean isDone;
    private boolean mustDo;

    public ToDoItem() {
    }

    public ToDoItem(String title, boolean isDone, boolean mustDo) {
        this.title = title;
        this.isDone = isDone;
        this.mustDo = mustDo;
    }

    protected ToDoItem(Parcel in) {
        title = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written in writeToParcel.
        isDone = in.readByte() != 0;
        mustDo = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // Each flag goes out as one byte: true becomes 1, false becomes 0.
        dest.writeByte((byte) (isDone ? 1 : 0));
        dest.writeByte((byte) (mustDo ? 1 : 0));
    }

    public static final Creator<ToDoItem> CREATOR = new Creator<ToDoItem>() {
        @Override
        public ToDoItem createFromParcel(Parcel in) {
            return new ToDoItem(in);
        }

        @Override
        public ToDoItem[] newArray(int size) {
            return new ToDoItem[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public boolean isMustDo() {
        return mustDo;
    }

    public void setMustDo(boolean mustDo) {
        this.mustDo = mustDo;
    }
}

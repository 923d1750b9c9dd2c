package model;

/**
 * One to-do item as the list screens edit it: its text, whether it is starred (a must-do) and
 * whether it is ticked as done. Stored as a ToDoItem (title, mustDo, isDone).
 */
public class ToDoItemData {

    private String text;
    private boolean starred;
    private boolean checked;

    public ToDoItemData(String text, boolean starred, boolean checked) {
        this.text = text;
        this.starred = starred;
        this.checked = checked;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isStarred() {
        return starred;
    }

    public void setStarred(boolean starred) {
        this.starred = starred;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

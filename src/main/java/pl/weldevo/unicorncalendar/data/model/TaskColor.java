/*
 * Realm-stored colour record with the same shape as Sticker: a unique long id plus a name, id
 * first in the constructor.
 */
package pl.weldevo.unicorncalendar.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TaskColor extends RealmObject {

    @PrimaryKey
    private long id;
    private String name;

    /**
     * Empty constructor that Realm needs to create instances.
     */
    public TaskColor() {
    }

    public TaskColor(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

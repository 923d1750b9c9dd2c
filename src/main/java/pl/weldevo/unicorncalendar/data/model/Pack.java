/*
 * A Realm record pairing an int primary key with the visitible flag, set through the two-argument
 * constructor or the setters.
 */
package pl.weldevo.unicorncalendar.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Pack extends RealmObject {
    @PrimaryKey
    int id;
    boolean visitible;

    /**
     * Realm needs this public no-argument constructor to instantiate stored records.
     */
    public Pack() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isVisitible() {
        return visitible;
    }

    public void setVisitible(boolean visitible) {
        this.visitible = visitible;
    }

    public Pack(int id, boolean visitible) {
        this.id = id;
        this.visitible = visitible;
    }
}

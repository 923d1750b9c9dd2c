/*
 * Realm-stored photo record pairing a unique long id with an address string; the two-argument
 * constructor takes the address first and the id second.
 */
package pl.weldevo.unicorncalendar.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Photo extends RealmObject {

    /**
     * Primary key, so each stored Photo needs a distinct id.
     */
    @PrimaryKey
    private long id;
    private String adress;

    public Photo() {
    }

    public Photo(String adress, long id) {
        this.adress = adress;
        this.id = id;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public long getId() {
        return id;
    }

    public void setId(long photoId) {
        this.id = photoId;
    }
}

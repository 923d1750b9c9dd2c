/*
 * A Realm record that groups Pack records in a list under a public int primary key.
 */
package pl.weldevo.unicorncalendar.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PackageElements extends RealmObject {
    @PrimaryKey
    public
    int id;
    /**
     * Realm manages this list of Pack objects together with the owning record.
     */
    private RealmList<Pack> packs;

    public PackageElements() {
    }

    public RealmList<Pack> getPacks() {
        return packs;
    }

    public void setPacks(RealmList<Pack> packs) {
        this.packs = packs;
    }
}

/*
 * Stores and reads calendar data in one Realm: a single PackageElements record holding ten packs
 * with visibility flags, emoticon and sticker entries built from file names, and events. Writes go
 * through executeTransaction, handing the transaction's Realm to private helpers, while reads
 * query the injected Realm and copy results into new RealmLists that callers can sort or filter.
 * Emoticon and sticker ids come from nextLocalId, which derives the next value from the current
 * maximum. Hiding a pack expects insertDefaultPacks to have written the packs first.
 */
package app.repository;

import app.misc.CalendarUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import javax.inject.Inject;

import pl.weldevo.unicorncalendar.data.model.Emoticon;
import pl.weldevo.unicorncalendar.data.model.Event;
import pl.weldevo.unicorncalendar.data.model.Pack;
import pl.weldevo.unicorncalendar.data.model.PackageElements;
import pl.weldevo.unicorncalendar.data.model.Sticker;

public class CalendarRepository {

    public Realm realm;

    @Inject
    public CalendarRepository(Realm realm) {
        this.realm = realm;
    }

    // PackageElements
    public void insertDefaultPacks() {
        realm.executeTransaction(CalendarRepository::writePackageElements);
    }

    public int countPackageElements() {
        RealmResults<PackageElements> results = realm.where(PackageElements.class).findAll();
        if (results == null) return 0;
        else return results.size();
    }

    public PackageElements getPackageElements() {
        return realm.where(PackageElements.class).findFirst();
    }

    /**
     * Counts packs whose visibility flag is set in the first PackageElements record; with no
     * record it returns 0, and right after insertDefaultPacks with nothing hidden it returns 10.
     */
    public int countVisiblePacks(){
        PackageElements packageElements = getPackageElements();
        int packCount = 0;
        if (packageElements != null) {
            for (int i = 0; i < packageElements.getPacks().size(); i++) {
                if (packageElements.getPacks().get(i).isVisitible()) {
                    packCount++;
                }
            }
        }
        return packCount;
    }

    public void hidePack(final int packId){
        realm.executeTransaction(realm -> setPackHidden(packId, realm));
    }

    /**
     * Builds one PackageElements with id 1 and packs 1 to 10, all created visible, and writes it
     * with insertOrUpdate inside the transaction opened by insertDefaultPacks.
     */
    private static void writePackageElements(Realm realm) {
        PackageElements packageElements = new PackageElements();
        packageElements.id = 1;

        RealmList<Pack> packs = new RealmList<>();
        packs.add(new Pack(1, true));
        packs.add(new Pack(2, true));
        packs.add(new Pack(3, true));
        packs.add(new Pack(4, true));
        packs.add(new Pack(5, true));
        packs.add(new Pack(6, true));
        packs.add(new Pack(7, true));
        packs.add(new Pack(8, true));
        packs.add(new Pack(9, true));
        packs.add(new Pack(10, true));

        packageElements.setPacks(packs);

        realm.insertOrUpdate(packageElements);
    }

    /**
     * Looks up the Pack by its id field and clears its visibility flag; it runs inside hidePack's
     * transaction and expects the pack to exist, as insertDefaultPacks creates ids 1 to 10.
     */
    private static void setPackHidden(final int pack, Realm realm) {
        Pack packVar = realm.where(Pack.class).equalTo("id", pack).findFirst();
        packVar.setVisitible(false);
        realm.insertOrUpdate(packVar);
    }


    // Emoticons, stickers and events
    public void addEmoticons(final ArrayList <String> fileNames) {
        realm.executeTransaction(realm -> writeEmoticons(fileNames, realm));
    }

    public void addStickers(final ArrayList <String> fileNames) {
        realm.executeTransaction(realm -> writeStickers(fileNames, realm));
    }

    public RealmList<Event> getEventsSorted() {
        RealmList<Event> events = getEvents();
        // Orders the copied list by start time, earliest first; events with equal start times
        // compare as 0.
        Collections.sort(events, (event, t1) -> compareEventsByStart(event, t1));
        return events;
    }

    /**
     * Each file name becomes one Emoticon whose id is taken from nextLocalId when that item is
     * built, inside the same transaction that writes it.
     */
    private void writeEmoticons(ArrayList <String> fileNames, Realm realm) {
        for (int i = 0; i < fileNames.size(); i++) {
            Emoticon item = new Emoticon(nextLocalId(Emoticon.class), fileNames.get(i));

            // The type comes from the file-name ending, checked in the order 0, 2, 1:
            // "smile2.webp" gets 2, "10.webp" ends with "0.webp" and gets 0, and any other ending
            // such as "a.png" gets 3.
            if (fileNames.get(i).endsWith("0.webp")) {
                item.setType(0);
            } else if (fileNames.get(i).endsWith("2.webp")) {
                item.setType(2);
            } else if (fileNames.get(i).endsWith("1.webp")) {
                item.setType(1);
            } else item.setType(3);

            realm.insertOrUpdate(item);
        }
    }

    private void writeStickers(ArrayList <String> fileNames, Realm realm) {
        for (int i = 0; i < fileNames.size(); i++) {
            Sticker item = new Sticker(nextLocalId(Sticker.class), fileNames.get(i));
            realm.insertOrUpdate(item);
        }
    }

    private static int compareEventsByStart(Event o1, Event o2) {
        if (o1.getWhenStarts() > o2.getWhenStarts()) {
            return 1;
        }
        if (o1.getWhenStarts() < o2.getWhenStarts()) {
            return -1;
        }
        return 0;
    }

    /**
     * Copies the query results into a new RealmList so the caller can reorder it, as
     * getEventsSorted does, without acting on the query result itself; getEmoticons and
     * getStickers follow the same pattern.
     */
    public RealmList<Event> getEvents() {
        RealmResults<Event> results = realm.where(Event.class).findAll();
        RealmList<Event> returnItem = new RealmList<Event>();
        returnItem.addAll(results);
        return returnItem;
    }

    public RealmList<Emoticon> getEmoticons() {
        RealmResults<Emoticon> results = realm.where(Emoticon.class).findAll();
        RealmList<Emoticon> returnItem = new RealmList<Emoticon>();
        returnItem.addAll(results);
        return returnItem;
    }

    public RealmList<Sticker> getStickers() {
        RealmResults<Sticker> results = realm.where(Sticker.class).findAll();
        RealmList<Sticker> returnItem = new RealmList<Sticker>();
        returnItem.addAll(results);
        return returnItem;
    }

    public int countEmoticons() {
        RealmResults<Emoticon> results = realm.where(Emoticon.class).findAll();
        if (results == null) return 0;
        else return results.size();
    }

    public int countStickers() {
        RealmResults<Sticker> results = realm.where(Sticker.class).findAll();
        if (results == null) return 0;
        else return results.size();
    }

    /**
     * Returns one above the largest stored id of the given model, or 0 when it has no records:
     * with ids 0 to 4 stored it gives 5.
     */
    public long nextLocalId(Class modelClass) {
        Number currentIdNum = realm.where(modelClass).max("id");
        return currentIdNum == null ? 0 : currentIdNum.longValue() + 1;
    }

    public int countEvents() {
        return getEvents().size();
    }

    public RealmList<Event> getSaturdayEvents() {
        RealmList<Event> allEvents = getEvents();
        RealmList<Event> events = new RealmList<Event>();
        for (int i = 0; i < allEvents.size(); i++) {
            // Only the start time is checked: the Calendar built from it must fall on a Saturday,
            // and the event's end plays no part.
            Calendar calendar = CalendarUtils.getMidnightCalendar(allEvents.get(i).getWhenStarts());
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                events.add(allEvents.get(i));
            }
        }
        return events;
    }

    public RealmList<Event> getSundayEvents() {
        RealmList<Event> allEvents = getEvents();
        RealmList<Event> events = new RealmList<Event>();
        for (int i = 0; i < allEvents.size(); i++) {
            // Same test as getSaturdayEvents, matching Sunday instead.
            Calendar calendar = CalendarUtils.getMidnightCalendar(allEvents.get(i).getWhenStarts());
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                events.add(allEvents.get(i));
            }
        }
        return events;
    }
}

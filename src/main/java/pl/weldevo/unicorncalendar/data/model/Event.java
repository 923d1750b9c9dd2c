/*
 * A Realm-stored calendar entry holding the chosen color, sticker and emoticon (as positions and
 * paths), text fields, start and reminder times, photos and repeat settings. The full constructor
 * stores every argument and then derives four reminder fields from the minute gap between
 * whenStarts and timeWhenToRemind through CalendarUtils. setWhenStarts rebuilds stringDate and
 * stringTime from the new start time, while the other setters only assign. Static helpers turn a
 * weekday boolean list into 1-based indices and convert those to and from a dash-separated string.
 * setValuesFromOriginalEvent copies shared appearance and repeat settings from another event,
 * leaving the receiving event's timing untouched.
 */
package pl.weldevo.unicorncalendar.data.model;

import app.base.ViewTyped;
import app.misc.CalendarUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Calendar;

import pl.weldevo.unicorncalendar.R;

public class Event extends RealmObject implements ViewTyped {

    /**
     * Ids must be unique among stored events; the constructor and setId take the value from the
     * caller, and nothing in this class generates one.
     */
    @PrimaryKey
    private long id;

    /**
     * Stored by setColorID and the constructor, but getColorID never reads it and derives the
     * color from colorPosition instead.
     */
    private int colorID; //na dole getter
    private String colorPath;
    private String emoticonPath;
    private String stickerPath;
    private String title;
    private String description;
    private String location;

    /**
     * getColorID reads this: values 1 to 20 select a gradient, anything else gives the fallback
     * color.
     */
    private int colorPosition;
    private int stickerPosition;
    private int emoticonPosition;

    private String stringTime;
    private String stringDate;
    private String stringReminder;
    /**
     * These three are epoch milliseconds: setWhenStarts hands whenStarts to
     * Calendar.setTimeInMillis, and the reminder methods subtract timeWhenToRemind from it, so
     * both must share that unit.
     */
    private long timeOfSave;
    private long whenStarts;
    private long timeWhenToRemind;

    //reminder1
    private String reminderFirstType; // minutes, hours, days, weeks, none
    /**
     * The four reminder fields are derived only by the full constructor; their setters below
     * overwrite them directly without recomputing anything.
     */
    private long reminderFirstValue;
    //reminder2
    private String reminderSecondType; //none, minutes, hours, days
    private long reminderSecondValue;

    //attachments
    private RealmList<Photo> photos;

    //repeats
    private boolean isRepeatable=false;
    /**
     * The -1 defaults hold only for events built with the no-arg constructor; the full constructor
     * overwrites both with its arguments.
     */
    private long timeBetweenReapeats = -1;
    private int howManyRepeats=-1;

    //advanced settings
    private String repeatEvery;
    /**
     * Carried from one event to another by setValuesFromOriginalEvent.
     */
    private long originalEventId;
    private long dateWhenEnds;
    private int numberOfOccurrences;
    private boolean isEndingOnDate;


    /**
     * Realm needs a public no-argument constructor to create objects; this path leaves the
     * reminder fields null or zero and the repeat fields at -1 until setters run.
     */
    public Event() {
    }

    //constructor that sets all fields
    public Event(long id, int colorID, String stickerPath, String emoticonPath, String colorPath, String title,
                 String description, String location, int colorPosition, int emoticonPosition, int stickerPosition,
                 String stringTime, String stringDate, String stringReminder, long timeOfSave, long whenStarts, long timeWhenToRemind,
                 boolean isRepeatable, long timeBetweenReapeats, int howManyRepeats, RealmList<Photo> photos,
                 String repeatEvery, long originalEventId, long dateWhenEnds, int numberOfOccurrences, boolean isEndingOnDate) {
        this.id = id;
        this.colorID = colorID;
        this.stickerPath = stickerPath;
        this.emoticonPath = emoticonPath;
        this.colorPath = colorPath;
        this.title = title;
        this.description = description;
        this.location = location;
        this.colorPosition = colorPosition;
        this.emoticonPosition = emoticonPosition;
        this.stickerPosition = stickerPosition;
        this.stringTime = stringTime;
        this.stringDate = stringDate;
        this.stringReminder = stringReminder;
        this.timeOfSave = timeOfSave;
        this.whenStarts = whenStarts;
        this.timeWhenToRemind = timeWhenToRemind;

        this.isRepeatable = isRepeatable;
        this.timeBetweenReapeats = timeBetweenReapeats;
        this.howManyRepeats = howManyRepeats;

        this.photos = photos;
        this.repeatEvery = repeatEvery;
        this.originalEventId = originalEventId;

        this.dateWhenEnds = dateWhenEnds;
        this.numberOfOccurrences = numberOfOccurrences;
        this.isEndingOnDate = isEndingOnDate; // otherwise it ends after x occurrences

        // Must run after the assignments above because it reads whenStarts and timeWhenToRemind;
        // called earlier, the reminder fields would be computed from zeros. stringDate and
        // stringTime are kept as passed here, not rebuilt as setWhenStarts does.
        setReminderFields();
    }

    @Override
    public int getViewType() {
        // Every Event reports the same fixed view type, whatever its contents.
        return 100;
    }

    private void prepareAndSetReminderFirstType(){
        // The gap in milliseconds is divided by 60,000 into whole minutes before classification:
        // 900,000 ms becomes 15. The result is negative when timeWhenToRemind is later than
        // whenStarts.
        long difference = (whenStarts-timeWhenToRemind)/(60*1000);
        ReminderFirstType firstType = CalendarUtils.toReminderFirstType(difference);
        // Stored as the constant's name so stringToReminderType can turn it back with valueOf.
        reminderFirstType = firstType.name();
    }

    private void prepareAndSetReminderFirstValue(){
        long difference = (whenStarts-timeWhenToRemind)/(60*1000);
        reminderFirstValue = CalendarUtils.toReminderValue(difference);
    }

    private void prepareAndSetReminderSecondType(){
        long difference = (whenStarts-timeWhenToRemind)/(60*1000);
        ReminderSecondType secondType = CalendarUtils.toReminderSecondType(difference);
        reminderSecondType = secondType.name();
    }

    private void prepareAndSetReminderSecondValue(){
        long difference = (whenStarts-timeWhenToRemind)/(60*1000);
        reminderSecondValue = CalendarUtils.toReminderRemainder(difference);
    }

    /**
     * Each true position becomes a 1-based index: [false, true, false, true] yields [2, 4]. A null
     * element throws NullPointerException when it is unboxed for the comparison.
     */
    public static ArrayList<Integer> prepareIntegerListRepeatsOnFromBooleanList(ArrayList<Boolean> boolArray){
        ArrayList<Integer> intArray = new ArrayList<>();

        for(int i=0;i<boolArray.size();i++){
            if(boolArray.get(i)==true){
                intArray.add(i+1);
            }
        }

        return intArray;
    }

    /**
     * Appends a dash after every element, so [2, 4] becomes "2-4-"; repeatsOnDaysToIntArray reads
     * this format back.
     */
    public static String repeatsOnDaysArrayToString(ArrayList<Integer> repeatsOnDays){
        String value="";
        for(int i=0; i<repeatsOnDays.size(); i++){
            value = value + String.valueOf(repeatsOnDays.get(i))+"-";
        }

        return value;
    }

    /**
     * String.split drops trailing empty tokens, so "2-4-" splits to ["2", "4"] and parses to [2,
     * 4]. The isEmpty check skips empty tokens left by a leading or doubled dash, as in "-2--4". A
     * non-numeric token throws NumberFormatException, and a null argument throws
     * NullPointerException.
     */
    public static ArrayList<Integer> repeatsOnDaysToIntArray(String repeatsOnStringDays){
        ArrayList<Integer> repeatsOnDays = new ArrayList<>();
        String[] array = repeatsOnStringDays.split("-");

        for(int i=0; i<array.length; i++){
            if(!array[i].isEmpty()){
                repeatsOnDays.add(Integer.parseInt(array[i]));
            }
        }

        return repeatsOnDays;
    }

    /**
     * Each step recomputes the minute gap itself and none reads another's result, so their order
     * does not matter; the full constructor is the only caller here.
     */
    private void setReminderFields(){
        prepareAndSetReminderFirstType();
        prepareAndSetReminderSecondType();
        prepareAndSetReminderFirstValue();
        prepareAndSetReminderSecondValue();
    }

    /**
     * Like ReminderFirstType, its constants are stored by name in a String field, so renaming one
     * breaks valueOf for events already saved.
     */
    public enum ReminderSecondType {
        none,
        minutes,
        hours,
        days
    }

    /**
     * Constants are persisted by name() into reminderFirstType; renaming or removing one makes
     * stringToReminderType fail on stored events.
     */
    public enum ReminderFirstType {
        minutes,
        hours,
        days,
        weeks,
        none // for saving event without reminding
    }

    /**
     * Enum.valueOf throws IllegalArgumentException for a name matching no constant and
     * NullPointerException for null, as with the unset field of an event built by the no-arg
     * constructor.
     */
    public ReminderFirstType stringToReminderType(String reminderTypeString){
        return ReminderFirstType.valueOf(reminderTypeString);
    }

    /**
     * Fails the same way as stringToReminderType on unknown or null text.
     */
    public ReminderSecondType stringToReminderSecondType(String reminderSecondTypeString){
        return ReminderSecondType.valueOf(reminderSecondTypeString);
    }

    public String reminderFirstTypeToString(ReminderFirstType reminderType){
        return reminderType.name();
    }

    public String reminderSecondTypeToString(ReminderSecondType reminderSecondType) {
        return reminderSecondType.name();
    }

    /**
     * Positions 1 to 20 map to the matching gradient start color, so colorPosition 7 returns
     * R.color.gradiend_07_start. Any other value, including the default 0 or a negative number,
     * falls back to gradiend_00.
     */
    public int getColorID() {
        if (getColorPosition() == 1) return R.color.gradiend_01_start;
        else if (getColorPosition() == 2) return R.color.gradiend_02_start;
        else if (getColorPosition() == 3) return R.color.gradiend_03_start;
        else if (getColorPosition() == 4) return R.color.gradiend_04_start;
        else if (getColorPosition() == 5) return R.color.gradiend_05_start;
        else if (getColorPosition() == 6) return R.color.gradiend_06_start;
        else if (getColorPosition() == 7) return R.color.gradiend_07_start;
        else if (getColorPosition() == 8) return R.color.gradiend_08_start;
        else if (getColorPosition() == 9) return R.color.gradiend_09_start;
        else if (getColorPosition() == 10) return R.color.gradiend_10_start;
        else if (getColorPosition() == 11) return R.color.gradiend_11_start;
        else if (getColorPosition() == 12) return R.color.gradiend_12_start;
        else if (getColorPosition() == 13) return R.color.gradiend_13_start;
        else if (getColorPosition() == 14) return R.color.gradiend_14_start;
        else if (getColorPosition() == 15) return R.color.gradiend_15_start;
        else if (getColorPosition() == 16) return R.color.gradiend_16_start;
        else if (getColorPosition() == 17) return R.color.gradiend_17_start;
        else if (getColorPosition() == 18) return R.color.gradiend_18_start;
        else if (getColorPosition() == 19) return R.color.gradiend_19_start;
        else if (getColorPosition() == 20) return R.color.gradiend_20_start;
        return R.color.gradiend_00;
    }

    public int getColorPosition() {
        return colorPosition;
    }

    public long getDateWhenEnds() {
        return dateWhenEnds;
    }

    public String getDescription() {
        return description;
    }

    public String getEmoticonPath() {
        return emoticonPath;
    }

    public int getEmoticonPosition() {
        return emoticonPosition;
    }

    public int getHowManyRepeats() {
        return howManyRepeats;
    }

    public long getId() {
        return id;
    }

    public String getColorPath() {
        return colorPath;
    }


    public String getLocation() {
        return location;
    }

    public int getNumberOfOccurrences() {
        return numberOfOccurrences;
    }

    public long getOriginalEventId() {
        return originalEventId;
    }

    public RealmList<Photo> getPhotos() {
        return photos;
    }

    public String getReminderFirstType() {
        return reminderFirstType;
    }

    public long getReminderFirstValue() {
        return reminderFirstValue;
    }

    public String getReminderSecondType() {
        return reminderSecondType;
    }

    public long getReminderSecondValue() {
        return reminderSecondValue;
    }

    public String getRepeatEvery() {
        return repeatEvery;
    }

    public String getStickerPath() {
        return stickerPath;
    }

    public int getStickerPosition() {
        return stickerPosition;
    }

    public long getTimeBetweenReapeats() {
        return timeBetweenReapeats;
    }

    public long getTimeOfSave() {
        return timeOfSave;
    }

    public long getTimeWhenToRemind() {
        return timeWhenToRemind;
    }

    public long getWhenStarts() {
        return whenStarts;
    }

    public String getStringDate() {
        return stringDate;
    }

    public String getStringTime() {
        return stringTime;
    }

    public String getStringReminder() {
        return stringReminder;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRepeatable() {
        return isRepeatable;
    }

    public boolean isEndingOnDate() {
        return isEndingOnDate;
    }
    public void setId(long id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setColorPosition(int position) { this.colorPosition = position;}

    public void setEmoticonPosition(int position) { this.emoticonPosition = position;}

    public void setStickerPosition(int position) { this.stickerPosition = position;}

    public void setTimeOfSave(long timeOfSave) {
        this.timeOfSave = timeOfSave;
    }

    /**
     * Only assigns the field; the derived reminder type and value fields keep their old contents,
     * so callers changing the reminder time set those through their own setters.
     */
    public void setTimeWhenToRemind(long timeWhenToRemind) {
        this.timeWhenToRemind = timeWhenToRemind;
    }

    public void setRepeatEvery(String repeatEvery) {
        this.repeatEvery = repeatEvery;
    }

    public void setReminderFirstType(String reminderType) {
        this.reminderFirstType = reminderType;
    }

    public void setReminderFirstValue(long reminderValue) {
        this.reminderFirstValue = reminderValue;
    }

    public void setReminderSecondType(String reminderSecondType) {
        this.reminderSecondType = reminderSecondType;
    }

    public void setReminderSecondValue(long reminderSecondValue) {
        this.reminderSecondValue = reminderSecondValue;
    }

    public void setTimeBetweenReapeats(long timeBetweenReapeats) {
        this.timeBetweenReapeats = timeBetweenReapeats;
    }

    public void setEndingOnDate(boolean isEndingOnDate) {
        this.isEndingOnDate = isEndingOnDate;
    }

    public void setNumberOfOccurrences(int numberOfOccurrences) {
        this.numberOfOccurrences = numberOfOccurrences;
    }

    public void setDateWhenEnds(long dateWhenEnds) {
        this.dateWhenEnds = dateWhenEnds;
    }

    public void setColorID(int colorID) {
        this.colorID = colorID;
    }

    public void setStringTime(String timeString) {
        this.stringTime = timeString;
    }

    public void setStringDate(String dateString) {
        this.stringDate = dateString;
    }

    public void setStringReminder(String reminderString) {
        this.stringReminder = reminderString;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStickerPath(String stickerPath) {
        this.stickerPath = stickerPath;
    }

    public void setHowManyRepeats(int howManyRepeats) {
        this.howManyRepeats = howManyRepeats;
    }

    public void setEmoticonPath(String emoticonPath) {
        this.emoticonPath = emoticonPath;
    }

    public void setColorPath(String colorPath) {
        this.colorPath = colorPath;
    }

    public void setOriginalEventId(long id){
        this.originalEventId = id;
    }

    /**
     * Also rebuilds stringDate and stringTime using the default time zone. Calendar.MONTH is
     * zero-based, hence the + 1. The date is zero-padded dd-MM-yyyy, the key new events store;
     * the time parts are not, so 9:07 gives "9-7".
     */
    public void setWhenStarts(long whenStarts) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(whenStarts);
            int day = calendar.get(Calendar.DATE);
            int month = calendar.get(Calendar.MONTH) + 1;
            int year = calendar.get(Calendar.YEAR);
            String date = String.format("%02d-%02d-%d", day, month, year);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minutes = calendar.get(Calendar.MINUTE);
            String time = String.valueOf(hour) + "-" + String.valueOf(minutes);

            setStringDate(date);
            setStringTime(time);
            this.whenStarts = whenStarts;
    }

    public void setPhotos(RealmList<Photo> photos) {
        this.photos = photos;
    }

    public void setRepeatable(boolean repeatable) {
        isRepeatable = repeatable;
    }

    /**
     * Copies appearance, text, reminder label and repeat settings from tempEvent. It leaves id,
     * whenStarts, timeWhenToRemind, the four derived reminder fields, stringDate, stringTime,
     * timeOfSave, colorPath, howManyRepeats and timeBetweenReapeats as they are, so the receiving
     * event keeps its own timing.
     */
    public void setValuesFromOriginalEvent(Event tempEvent){
        setPhotos(tempEvent.getPhotos());
        // getColorID hands over the color derived from tempEvent's colorPosition, not tempEvent's
        // stored colorID field.
        setColorID(tempEvent.getColorID());
        setStickerPath(tempEvent.getStickerPath());
        setEmoticonPath(tempEvent.getEmoticonPath());
        setTitle(tempEvent.getTitle());
        setDescription(tempEvent.getDescription());
        setLocation(tempEvent.getLocation());
        setColorPosition(tempEvent.getColorPosition());
        setEmoticonPosition(tempEvent.getEmoticonPosition());
        setStickerPosition(tempEvent.getStickerPosition());
        setStringReminder(tempEvent.getStringReminder());
        setRepeatable(tempEvent.isRepeatable());
        setRepeatEvery(tempEvent.getRepeatEvery());
        setOriginalEventId(tempEvent.getOriginalEventId());
        setDateWhenEnds(tempEvent.getDateWhenEnds());
        setNumberOfOccurrences(tempEvent.getNumberOfOccurrences());
        setEndingOnDate(tempEvent.isEndingOnDate());
    }
}

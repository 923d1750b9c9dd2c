/*
 * Realm entity for one diary entry: a title, a date and free text, plus a linked Emoticon and
 * Sticker and a list of Photo objects, identified by a long id. Each public getter and setter
 * forwards to the matching realmGet$/realmSet$ method instead of touching the field. On a managed
 * object the Realm proxy overrides those methods to read and write the database, so direct field
 * access would bypass storage. On an unmanaged object they simply read and write the plain fields.
 */
package pl.weldevo.unicorncalendar.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_weldevo_unicorncalendar_data_model_DiaryCardRealmProxyInterface;

import java.util.Date;

public class DiaryCard extends RealmObject
    implements pl_weldevo_unicorncalendar_data_model_DiaryCardRealmProxyInterface {
  private String title;
  private Date date;
  private Emoticon emoticon;
  private Sticker sticker;
  private RealmList<Photo> photos;
  private String text;
  /**
   * Primary key, defaulting to 0 when never set; cards stored with the same id collide.
   */
  @PrimaryKey private long id;

  public DiaryCard() {
    // True only for Realm's generated proxy subclass, which needs its object context injected
    // before any accessor is used.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public Date getDate() {
    return realmGet$date();
  }

  public void setDate(Date date) {
    realmSet$date(date);
  }

  public String getTitle() {
    return realmGet$title();
  }

  public void setTitle(String title) {
    realmSet$title(title);
  }

  public Emoticon getEmoticon() {
    return realmGet$emoticon();
  }

  public void setEmoticon(Emoticon emoticon) {
    realmSet$emoticon(emoticon);
  }

  /**
   * Returns the live list; for a managed card, changes to it must happen inside a write
   * transaction.
   */
  public RealmList<Photo> getPhotos() {
    return realmGet$photos();
  }

  public void setPhotos(RealmList<Photo> photos) {
    realmSet$photos(photos);
  }

  public String getText() {
    return realmGet$text();
  }

  public void setText(String text) {
    realmSet$text(text);
  }

  public long getId() {
    return realmGet$id();
  }

  /**
   * Realm rejects changing the primary key of an object that is already managed, so set the id
   * before the card is stored.
   */
  public void setId(long id) {
    realmSet$id(id);
  }

  public Sticker getSticker() {
    return realmGet$sticker();
  }

  public void setSticker(Sticker sticker) {
    realmSet$sticker(sticker);
  }

  @Override public Date realmGet$date() {
    return date;
  }

  @Override public Emoticon realmGet$emoticon() {
    return emoticon;
  }

  @Override public long realmGet$id() {
    return id;
  }

  @Override public RealmList realmGet$photos() {
    return photos;
  }

  @Override public Sticker realmGet$sticker() {
    return sticker;
  }

  @Override public String realmGet$text() {
    return text;
  }

  @Override public String realmGet$title() {
    return title;
  }

  @Override public void realmSet$date(Date date) {
    this.date = date;
  }

  @Override public void realmSet$emoticon(Emoticon emoticon) {
    this.emoticon = emoticon;
  }

  @Override public void realmSet$id(long id) {
    this.id = id;
  }

  @Override public void realmSet$photos(RealmList photos) {
    this.photos = photos;
  }

  @Override public void realmSet$sticker(Sticker sticker) {
    this.sticker = sticker;
  }

  @Override public void realmSet$text(String text) {
    this.text = text;
  }

  @Override public void realmSet$title(String title) {
    this.title = title;
  }
}

/*
 * Realm entity for an emoticon, identified by a long id and carrying a name and an int type. Its
 * three constructors each first inject the Realm object context when the instance is a generated
 * proxy, then set fields through realmSet$. Public getters and setters likewise forward to the
 * realmGet$/realmSet$ pair, which a managed proxy overrides to reach stored data.
 */
package pl.weldevo.unicorncalendar.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_weldevo_unicorncalendar_data_model_EmoticonRealmProxyInterface;

public class Emoticon extends RealmObject
    implements pl_weldevo_unicorncalendar_data_model_EmoticonRealmProxyInterface {
  private static final String TAG = "Emoticon";
  /**
   * Primary key; a constructor that leaves it unset keeps the default 0.
   */
  @PrimaryKey private long id;
  private String name;
  private int type;

  public Emoticon() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public Emoticon(long id, String name) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Goes through realmSet$ rather than the field so a proxy instance writes to its storage.
    realmSet$id(id);
    realmSet$name(name);
  }

  public long getId() {
    return realmGet$id();
  }

  public void setId(long id) {
    realmSet$id(id);
  }

  public String getName() {
    return realmGet$name();
  }

  public void setName(String name) {
    realmSet$name(name);
  }

  public int getType() {
    return realmGet$type();
  }

  public void setType(int type) {
    realmSet$type(type);
  }

  @Override public long realmGet$id() {
    return id;
  }

  @Override public String realmGet$name() {
    return name;
  }

  @Override public int realmGet$type() {
    return type;
  }

  @Override public void realmSet$id(long id) {
    this.id = id;
  }

  @Override public void realmSet$name(String name) {
    this.name = name;
  }

  @Override public void realmSet$type(int type) {
    this.type = type;
  }

    /**
     * Sets only type, so id stays 0 and name stays null. For example, two Emoticon(1) instances
     * stored in Realm would both carry primary key 0.
     */
    public Emoticon(int type) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$type(type);
    }
}

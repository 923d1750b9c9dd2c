/*
 * Stores a task name as a Realm object that can also travel through a Parcel; its view type 100
 * maps to an event row in the adapter. Each constructor first lets a Realm proxy subclass attach
 * its object context, then sets the name through realmSet$taskName, so a proxy's override handles
 * the write. The parcel format is a single string, written by writeToParcel and read back by the
 * Parcel constructor.
 */
package pl.weldevo.unicorncalendar.ui.event.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.ViewTyped;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_weldevo_unicorncalendar_ui_event_model_EventModelRealmProxyInterface;

public class EventModel extends RealmObject implements
    ViewTyped, Parcelable, pl_weldevo_unicorncalendar_ui_event_model_EventModelRealmProxyInterface {

  public static final Parcelable.Creator<EventModel> CREATOR = new Parcelable.Creator<EventModel>() {
    @Override
    public EventModel createFromParcel(Parcel source) {
      return new EventModel(source);
    }

    @Override
    public EventModel[] newArray(int size) {
      return new EventModel[size];
    }
  };
  String taskName;

  public EventModel() {
    // For a plain instance the instanceof check is false, so an unmanaged object skips the context
    // injection.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public EventModel(String taskName) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$taskName(taskName);
  }

  protected EventModel(Parcel in) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$taskName(in.readString());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.realmGet$taskName());
  }

  public String getTaskName() {
    return realmGet$taskName();
  }

  @Override
  public int getViewType() {
    return 100;
  }

  @Override
  public String realmGet$taskName() {
    return this.taskName;
  }

  @Override
  public void realmSet$taskName(String taskName) {
    this.taskName = taskName;
  }
}

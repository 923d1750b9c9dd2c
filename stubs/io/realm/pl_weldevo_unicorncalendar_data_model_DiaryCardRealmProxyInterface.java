// In-memory stand-in for Realm Java (io.realm), used because Realm's native library only loads
// on Android.
package io.realm;

import java.util.Date;

import pl.weldevo.unicorncalendar.data.model.Emoticon;
import pl.weldevo.unicorncalendar.data.model.Sticker;

/** Accessors that Realm's proxy for DiaryCard would override. */
@SuppressWarnings("rawtypes")
public interface pl_weldevo_unicorncalendar_data_model_DiaryCardRealmProxyInterface {
    Date realmGet$date();

    Emoticon realmGet$emoticon();

    long realmGet$id();

    RealmList realmGet$photos();

    Sticker realmGet$sticker();

    String realmGet$text();

    String realmGet$title();

    void realmSet$date(Date date);

    void realmSet$emoticon(Emoticon emoticon);

    void realmSet$id(long id);

    void realmSet$photos(RealmList photos);

    void realmSet$sticker(Sticker sticker);

    void realmSet$text(String text);

    void realmSet$title(String title);
}

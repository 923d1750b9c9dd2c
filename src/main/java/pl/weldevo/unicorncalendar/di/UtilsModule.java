/*
 * Creates an AppPreferences and a SoundPlayer, each constructed from the given Context; both
 * provider methods are marked @Singleton.
 */
package pl.weldevo.unicorncalendar.di;

import android.content.Context;

import javax.inject.Singleton;

import app.misc.SoundPlayer;
import app.settings.AppPreferences;

public class UtilsModule {

    @Singleton
    AppPreferences provideSharedPreferencesHelper(Context context) {
        return new AppPreferences(context);
    }

    @Singleton
    SoundPlayer provideSoundPoolPlayer(Context context) {
        return new SoundPlayer(context);
    }
}

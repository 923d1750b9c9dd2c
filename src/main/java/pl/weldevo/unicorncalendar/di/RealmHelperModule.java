/*
 * Provides a Realm by trying the default instance first and opening one from its own configuration
 * only if that call throws.
 */
package pl.weldevo.unicorncalendar.di;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import migration.RealmSchemaMigration;

public class RealmHelperModule {
    private RealmConfiguration getConfig() {
        return new RealmConfiguration.Builder()
                .name("default.realm")
                .allowWritesOnUiThread(true)
                .schemaVersion(2)
                .migration(new RealmSchemaMigration())
                .build();
    }

    Realm provideRealm() {
        Realm realm;
        try {
            realm = Realm.getDefaultInstance();
        } catch (Exception e) {
            // Any exception above switches to default.realm at schema version 2, migrated by
            // RealmSchemaMigration and writable on the UI thread.
            realm = Realm.getInstance(getConfig());
        }
        return realm;
    }
}

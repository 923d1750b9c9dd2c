// In-memory stand-in for Realm Java (io.realm), used because Realm's native library only loads
// on Android.
package io.realm;

import java.io.File;

/** Which file a Realm opens, at which schema version, and how to migrate an older file. */
public class RealmConfiguration {
    final File directory;
    final String name;
    final long schemaVersion;
    final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        directory = builder.directory;
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
    }

    /** Absolute path of the file; Realm instances opened on the same path share their data. */
    String path() {
        return new File(directory, name).getAbsolutePath();
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;

        /** Uses the files directory of the context given to Realm.init. */
        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException(
                        "Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.applicationContext.getFilesDir();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /** Accepted for compatibility; the in-memory store does not check threads. */
        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}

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
    final boolean allowWritesOnUiThread;

    private RealmConfiguration(Builder builder) {
        directory = builder.directory;
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        allowWritesOnUiThread = builder.allowWritesOnUiThread;
    }

    /**
     * As in Realm, a file that is open may only be opened again with an equal configuration (the
     * migration compared by its equals).
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RealmConfiguration)) {
            return false;
        }
        RealmConfiguration that = (RealmConfiguration) other;
        return path().equals(that.path()) && schemaVersion == that.schemaVersion
                && java.util.Objects.equals(migration, that.migration)
                && allowWritesOnUiThread == that.allowWritesOnUiThread;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(path(), schemaVersion, migration, allowWritesOnUiThread);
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
        private boolean allowWritesOnUiThread;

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

        /** Part of the configuration's identity; the in-memory store does not check threads. */
        public Builder allowWritesOnUiThread(boolean allow) {
            this.allowWritesOnUiThread = allow;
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

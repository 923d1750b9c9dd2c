// In-memory stand-in for Realm Java (io.realm), used because Realm's native library only loads
// on Android.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.Collection;

/**
 * A connection to the in-memory store of one file. All instances opened on the same file path
 * share the same tables.
 */
public class Realm implements Closeable {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmStore store;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** A unit of writes run by executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Remembers the context whose files directory holds the realm files and makes a default
     * configuration ("default.realm" there). Unlike Realm, a later call switches to the new
     * context, so each Robolectric application gets its own fresh files.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    /**
     * Opens the file of this configuration. A file stored at a lower schema version is migrated
     * first; a higher stored version is rejected, and so is a configuration that differs from the
     * one the file is open with.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(RealmStore.open(configuration));
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    /**
     * Stores a copy of the object, replacing the row with the same primary key. Linked objects
     * and list elements are stored the same way.
     */
    public void insertOrUpdate(RealmObject object) {
        checkOpen();
        store.insertOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        checkOpen();
        for (RealmObject object : objects) {
            store.insertOrUpdate(object);
        }
    }

    /**
     * Runs the transaction with this realm while holding the file's write lock. Changes made
     * before an exception are kept; the exception is rethrown.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkOpen();
        store.beginWrite();
        try {
            transaction.execute(this);
        } finally {
            store.endWrite();
        }
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            RealmStore.release(store);
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException(
                    "This Realm instance has already been closed, making it unusable.");
        }
    }
}

/*
 * Parcelable saved state that carries String keys mapped to Bundles on top of a superclass state.
 * writeToParcel writes the superclass state, the entry count, every key, then every bundle in
 * index order. The private parcel constructor reads them back in that same order, so the two must
 * change together. CREATOR passes any class loader on to the superclass state.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * Saved state that keeps a map of String keys to {@link Bundle} values.
 */

public class BundleMapState extends AbsSavedState {
    /**
     * The plain createFromParcel passes a null loader to the superclass constructor; the
     * ClassLoaderCreator variant is used when the caller supplies one.
     */
    public static final Parcelable.Creator<BundleMapState> CREATOR = new Parcelable.ClassLoaderCreator<BundleMapState>() {
        public BundleMapState createFromParcel(Parcel in) {
            return new BundleMapState(in, null);
        }

        @Override
        public BundleMapState createFromParcel(Parcel in, ClassLoader loader) {
            return new BundleMapState(in, loader);
        }

        public BundleMapState[] newArray(int size) {
            return new BundleMapState[size];
        }
    };

    public final SimpleArrayMap<String, Bundle> states;

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + states + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // For entries "a" to b1 and "b" to b2 this writes 2, then ["a", "b"], then [b1, b2]; an
        // empty map writes 0 and two empty arrays.
        int N = states.size();
        dest.writeInt(N);
        String[] keys = new String[N];
        Bundle[] values = new Bundle[N];
        for (int i = 0; i < N; i++) {
            keys[i] = states.keyAt(i);
            values[i] = states.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(values, 0);
    }

    /**
     * Creates an empty BundleMapState on top of the given superclass state.
     *
     * @param savedState the superclass state
     */
    public BundleMapState(Parcelable savedState) {
        super(savedState);
        states = new SimpleArrayMap<>();
    }

    private BundleMapState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // The arrays are sized from the stored count before reading, because readStringArray and
        // readTypedArray fill a caller-supplied array whose length must match what was written.
        int N = in.readInt();
        String[] keys = new String[N];
        in.readStringArray(keys);
        Bundle[] values = new Bundle[N];
        in.readTypedArray(values, Bundle.CREATOR);
        states = new SimpleArrayMap<>(N);
        for (int i = 0; i < N; i++) {
            states.put(keys[i], values[i]);
        }
    }
}

/*
 * Saved view state that carries an ordered map of named Bundles besides the base state, and writes
 * it to and reads it from a Parcel. After the base state, the parcel holds the entry count, then a
 * string array of keys, then a typed array of Bundles, matched by index. writeToParcel and the
 * reading constructor must keep these in the same order.
 */
package state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import collection.IndexedMap;

import viewstate.SavedStateBase;

/**
 * Saved state that also keeps named bundles of extra state. */
public class ExtendableSavedState extends SavedStateBase {
    /**
     * The states. */
    public final IndexedMap<String, Bundle> states;

    /**
     * The creator. */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
        new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
            @Override
            public ExtendableSavedState createFromParcel(Parcel in) {
                // Without a class loader, null is passed on to the reading constructor.
                return new ExtendableSavedState(in, null);
            }
            @Override
            public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
                return new ExtendableSavedState(in, loader);
            }
            @Override
            public ExtendableSavedState[] newArray(int size) {
                return new ExtendableSavedState[size];
            }
        };

    /**
     * Reads the saved state from a parcel.
     * @param state The parcel.
     * @param classLoader The class loader, may be null. */
    public ExtendableSavedState(Parcel state, ClassLoader classLoader) {
        super(state, classLoader);

        // Both arrays must be sized to the count written by writeToParcel, so that readStringArray
        // and readTypedArray fill them in place.
        int count = state.readInt();
        String[] keys = new String[count];
        state.readStringArray(keys);
        Bundle[] bundles = new Bundle[count];
        state.readTypedArray(bundles, Bundle.CREATOR);
        states = new IndexedMap<>(count);
        for (int i = 0; i < count; ++i) {
            // Key i pairs with bundle i, and entries are re-added in parcel order.
            states.put(keys[i], bundles[i]);
        }
    }

    @Override
    public String toString() {
        // The hex identity hash tells instances apart in logs.
        return "ExtendableSavedState{"
            + Integer.toHexString(System.identityHashCode(this))
            + " states=" + states + "}";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The base state goes first, ahead of the count that the constructor reads after calling
        // super.
        out.writeParcelable(superState, flags);

        final int count = states.size;
        out.writeInt(count);
        String[] keys = new String[count];
        Bundle[] bundles = new Bundle[count];
        for (int i = 0; i < count; ++i) {
            keys[i] = states.keyAt(i);
            bundles[i] = states.valueAt(i);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(bundles, 0);
    }
}

/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a parcel and allocates arrays of
 * that type for unparcelling.
 */
package com.mivorio.dev548599.app620093;

import android.os.Parcel;
import android.os.Parcelable;

final class SlidingPanelStateCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new SlidingPanel.SavedState(parcel);
    }

    public final Object[] newArray(int size) {
        return new SlidingPanel.SavedState[size];
    }
}

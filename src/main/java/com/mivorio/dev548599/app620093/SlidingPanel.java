/*
 * Saves the panel's visibility in a View.BaseSavedState subclass wrapped around the superclass
 * state, and sets it again on restore, so a panel hidden before a state save comes back hidden.
 */
package com.mivorio.dev548599.app620093;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A panel that slides in and out; it keeps its visibility across a saved state.
 */
public final class SlidingPanel extends LinearLayout {

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final SavedState state = new SavedState(super.onSaveInstanceState());
        state.visibility = getVisibility();
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the SavedState that onSaveInstanceState made, since any other Parcelable fails
        // the cast; the superclass gets only the wrapped state, and the visibility is applied
        // after it.
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setVisibility(savedState.visibility);
    }

    static final class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator CREATOR = new SlidingPanelStateCreator();

        int visibility;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel parcel) {
            super(parcel);
            // Reads in the order writeToParcel writes: the superclass fields first, then the
            // visibility int.
            visibility = parcel.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(visibility);
        }
    }
}

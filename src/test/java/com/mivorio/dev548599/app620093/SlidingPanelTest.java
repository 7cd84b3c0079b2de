/*
 * Robolectric tests for the sliding panel's saved visibility and for the animation helpers, which
 * run an animation only on a view that is shown and hide a view once its animation ends.
 */
package com.mivorio.dev548599.app620093;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {

    private static SlidingPanel panel() {
        return new SlidingPanel(RuntimeEnvironment.getApplication(), null);
    }

    private static SlidingPanel restored(SlidingPanel saved) {
        // Makes a real parcel round trip: the saved state is written, the parcel is rewound to 0,
        // and a fresh panel is restored from what CREATOR reads back.
        Parcel parcel = Parcel.obtain();
        saved.onSaveInstanceState().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SlidingPanel panel = panel();
        panel.onRestoreInstanceState((Parcelable) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        return panel;
    }

    @Test
    public void panelKeepsItsVisibilityAcrossASavedState() {
        SlidingPanel hidden = panel();
        // Ending the hide animation sets the panel to GONE, which survives the round trip; a panel
        // never hidden comes back VISIBLE.
        new HidePanelOnAnimationEnd(hidden).onAnimationEnd(null);
        assertEquals(View.GONE, restored(hidden).getVisibility());
        assertEquals(View.VISIBLE, restored(panel()).getVisibility());
    }

    @Test
    public void onlyAViewThatIsNotGoneIsAnimated() {
        View gone = new View(RuntimeEnvironment.getApplication());
        gone.setVisibility(View.GONE);
        View visible = new View(RuntimeEnvironment.getApplication());
        Animation animation = new AlphaAnimation(0f, 1f);

        // The GONE view gets no animation, while the visible one is given this exact animation.
        new AnimationRunnable(gone, animation).run();
        new AnimationRunnable(visible, animation).run();
        assertNull(gone.getAnimation());
        assertSame(animation, visible.getAnimation());
    }

    @Test
    public void viewIsGoneAtTheAnimationsEnd() {
        View view = new View(RuntimeEnvironment.getApplication());
        new VisibilityAnimationListener(view).onAnimationEnd(null);
        assertEquals(View.GONE, view.getVisibility());
    }
}

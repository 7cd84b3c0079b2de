/*
 * A single check that reports whether sharing can be offered right now.
 */
package com.mivorio.dev548599.app620093;

public interface ShareEligibility {
    boolean isAvailable();
}

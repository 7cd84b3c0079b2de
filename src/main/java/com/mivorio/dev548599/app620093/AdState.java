/*
 * Two public static counters and an isEnabled check that always returns false.
 */
package com.mivorio.dev548599.app620093;

public final class AdState {
    public static int adCountA;
    public static int adCountB;

    public static boolean isEnabled() {
        return false;
    }
}

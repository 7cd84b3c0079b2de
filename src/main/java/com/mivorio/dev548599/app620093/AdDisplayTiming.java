package com.mivorio.dev548599.app620093;

/**
 * When an action is run relative to showing an ad.
 */
public enum AdDisplayTiming {
    /**
     * Run before the ad is shown.
     */
    RUN_BEFORE_SHOWING,

    /**
     * Run after the ad is shown.
     */
    RUN_AFTER_SHOWING,

    /**
     * Run after the ad is closed.
     */
    RUN_ON_CLOSED,

    /**
     * Run after the ad is closed or when it failed to show.
     */
    RUN_ON_CLOSED_OR_FAILED,

    /**
     * Left to the subclass to run.
     */
    HANDLED_BY_SUBCLASS
}

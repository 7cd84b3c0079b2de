package com.mivorio.dev548599.app620093;

/**
 * Tells whether the share targets are offered.
 */
interface ShareAvailabilityCheck {
    /**
     * When false, the share sub-menu stays empty.
     */
    boolean isShareAvailable();
}

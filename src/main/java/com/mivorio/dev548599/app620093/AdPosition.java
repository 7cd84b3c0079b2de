package com.mivorio.dev548599.app620093;

/**
 * Where in a page an inline ad goes; NONE places none.
 */
public enum AdPosition {
    /**
     * The only position there is, so no inline ad is ever placed.
     */
    NONE
}

package com.mivorio.dev548599.app620093;

/**
 * Marks a listener for ad events.
 */
public interface AdEventListener {
}

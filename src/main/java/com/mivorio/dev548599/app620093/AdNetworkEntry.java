/*
 * Pairs a priority with an ad unit id; subclasses build their helper in createNetwork.
 */
package com.mivorio.dev548599.app620093;

abstract class AdNetworkEntry {
    final int priority;
    final String adUnitId;

    public AdNetworkEntry(int priority, String adUnitId) {
        this.priority = priority;
        this.adUnitId = adUnitId;
    }

    abstract InterstitialHelperBase createNetwork();
}

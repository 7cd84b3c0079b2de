/*
 * Entry whose createNetwork builds a new InterstitialHelper from a fixed literal id on each call.
 */
package com.mivorio.dev548599.app620093;

final class AdMobEntry extends AdNetworkEntry {
    AdMobEntry(int priority, String adUnitId) {
        super(priority, adUnitId);
    }

    @Override
    final InterstitialHelperBase createNetwork() {
        return new InterstitialHelper("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    }
}

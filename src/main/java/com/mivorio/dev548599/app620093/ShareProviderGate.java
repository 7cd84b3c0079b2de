/*
 * Reports sharing as available only when the provider has a ShareEligibility set and it returns
 * true; a null eligibility gives false.
 */
package com.mivorio.dev548599.app620093;

final class ShareProviderGate implements ShareAvailabilityCheck {
    final ShareActionProvider provider;

    ShareProviderGate(ShareActionProvider shareActionProvider) {
        this.provider = shareActionProvider;
    }

    @Override
    public final boolean isShareAvailable() {
        return this.provider.shareEligibility != null && this.provider.shareEligibility.isAvailable();
    }
}

/*
 * Static setter that stores a FeatureToggles value in PortfoliosFragment.toggles.
 */
package app.investments.download2;

import app.transactions.FeatureToggles;

public final class DialogMembersHelperInjector {
    public static void setHelper(PortfoliosFragment instance, FeatureToggles helper) {
        instance.toggles = helper;
    }
}

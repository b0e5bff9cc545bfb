/*
 * Assigns a FeatureToggles to a CreditorAccountListFragment's toggles field directly, with no null
 * check and no return value.
 */
package app.payments.injection;

import app.transactions.FeatureToggles;

import com.priletia.app.payments.views.fragment.CreditorAccountListFragment;

public final class CreditorAccountListFieldInjector {

    public static void setToggles(CreditorAccountListFragment instance, FeatureToggles toggles)
    {
        instance.toggles=toggles;
    }
}

/*
 * Assigns a FeatureToggles to a PolandCountriesListFragment's factory field directly; the last
 * call wins and null is accepted.
 */
package app.payments.injection;

import app.transactions.FeatureToggles;

import com.priletia.app.payments.views.fragment.PolandCountriesListFragment;

public final class PolandCountriesListFieldInjector {

    public static void setFactory(PolandCountriesListFragment instance, FeatureToggles factory)
    {
        instance.factory=factory;
    }
}

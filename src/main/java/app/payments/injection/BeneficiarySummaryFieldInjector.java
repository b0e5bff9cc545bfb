/*
 * Assigns a FeatureToggles to a BeneficiarySummaryFragment's configProvider field, replacing any
 * earlier value; null passes through unchecked.
 */
package app.payments.injection;

import app.transactions.FeatureToggles;

import com.priletia.app.payments.views.fragment.BeneficiarySummaryFragment;

public final class BeneficiarySummaryFieldInjector {

    public static void setConfigProvider(BeneficiarySummaryFragment instance, FeatureToggles configProvider)
    {
        instance.configProvider=configProvider;
    }
}

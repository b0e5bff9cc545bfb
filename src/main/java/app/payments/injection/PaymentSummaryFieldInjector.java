/*
 * Stores a FeatureToggles into a PaymentSummaryFragment's challengeHelper field by plain
 * assignment; passing null leaves the field null.
 */
package app.payments.injection;

import app.transactions.FeatureToggles;

import com.priletia.app.payments.views.fragment.PaymentSummaryFragment;

public final class PaymentSummaryFieldInjector {

    public static void setChallengeHelper(PaymentSummaryFragment instance, FeatureToggles challengeHelper)
    {
        instance.challengeHelper=challengeHelper;
    }
}

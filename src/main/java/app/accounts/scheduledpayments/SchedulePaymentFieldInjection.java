/*
 * Static helper named injectPresenter that stores the given FeatureToggles in the
 * VellaNoFragment's dependency field; no null check is made.
 */
package app.accounts.scheduledpayments;

import app.transactions.FeatureToggles;

import com.priletia.app.accounts.scheduledpayments.VellaNoFragment;

public final class SchedulePaymentFieldInjection {
    public static void injectPresenter(VellaNoFragment vellaNoFragment, FeatureToggles featureToggles) {
        vellaNoFragment.dependency = featureToggles;
    }
}

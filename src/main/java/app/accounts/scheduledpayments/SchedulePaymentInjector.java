package app.accounts.scheduledpayments;

import com.priletia.app.accounts.scheduledpayments.VellaNoFragment;

/**
 * Implemented by the object generatedComponent() returns; BaseHiltFragment casts to this type before injecting.
 */
public interface SchedulePaymentInjector {
    void injectVellaNoFragment(VellaNoFragment vellaNoFragment);
}

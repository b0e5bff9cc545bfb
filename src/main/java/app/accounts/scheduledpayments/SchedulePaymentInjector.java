package app.accounts.scheduledpayments;

import com.priletia.app.accounts.scheduledpayments.VellaNoFragment;

/**
 * Implemented by the object j() returns; BaseHiltFragment casts to this type before injecting.
 */
public interface SchedulePaymentInjector {
    void injectVellaNoFragment(VellaNoFragment vellaNoFragment);
}

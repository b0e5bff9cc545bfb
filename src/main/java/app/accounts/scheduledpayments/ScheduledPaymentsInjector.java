package app.accounts.scheduledpayments;

/**
 * BaseHiltFragmentLite casts the result of j() to this type to inject.
 */
public interface ScheduledPaymentsInjector {
    void injectScheduledPaymentsFragment(ScheduledPaymentsFragment scheduledPaymentsFragment);
}

package app.accounts.scheduledpayments;

/**
 * BaseHiltFragmentLite casts its generated component to this type to inject.
 */
public interface ScheduledPaymentsInjector {
    void injectScheduledPaymentsFragment(ScheduledPaymentsFragment scheduledPaymentsFragment);
}

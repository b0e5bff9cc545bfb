/*
 * Static helper that writes the given ConnectivityChecker into the fragment's connectivity field,
 * with no null check.
 */
package app.accounts.scheduledpayments;

import network.ConnectivityChecker;

public final class ComponentFieldInjection {
    public static void injectHelper(ScheduledPaymentsFragment scheduledPaymentsFragment, ConnectivityChecker connectivityChecker) {
        scheduledPaymentsFragment.connectivity = connectivityChecker;
    }
}

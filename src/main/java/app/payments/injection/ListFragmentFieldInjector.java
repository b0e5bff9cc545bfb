/*
 * Writes the given ConnectivityChecker into a BeneficiaryFormFragment's connectivity field, which
 * must be public since that class lives in another package.
 */
package app.payments.injection;

import network.ConnectivityChecker;

import com.priletia.app.payments.views.fragment.BeneficiaryFormFragment;

public final class ListFragmentFieldInjector {

    public static void setConnectivity(BeneficiaryFormFragment instance, ConnectivityChecker connectivity)
    {
        instance.connectivity=connectivity;
    }
}

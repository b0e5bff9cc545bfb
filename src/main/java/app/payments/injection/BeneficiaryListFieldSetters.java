/*
 * Static helper that stores a ConnectivityChecker in a BeneficiaryListFragment's connectivity
 * field; a null instance throws NullPointerException.
 */
package app.payments.injection;

import com.priletia.app.payments.views.fragment.BeneficiaryListFragment;

import network.ConnectivityChecker;

public final class BeneficiaryListFieldSetters {

    public static void setNavigator(
            BeneficiaryListFragment instance, ConnectivityChecker navigator) {
        instance.connectivity = navigator;
    }
}

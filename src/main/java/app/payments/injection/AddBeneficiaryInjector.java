/*
 * Declares injection of an AddBeneficiaryFragment; ApplicationComponentBase lists this interface
 * among those it implements.
 */
package app.payments.injection;

import com.priletia.app.payments.views.fragment.AddBeneficiaryFragment;

public interface AddBeneficiaryInjector {
    void injectAddBeneficiaryFragment(AddBeneficiaryFragment fragment);
}

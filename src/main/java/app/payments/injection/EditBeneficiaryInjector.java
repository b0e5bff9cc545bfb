/*
 * Declares the inject method for an EditBeneficiaryFragment, listed on ApplicationComponentBase.
 */
package app.payments.injection;

import com.priletia.app.payments.views.fragment.EditBeneficiaryFragment;

public interface EditBeneficiaryInjector {
    void injectEditBeneficiaryFragment(EditBeneficiaryFragment fragment);
}

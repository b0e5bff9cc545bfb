/*
 * Declares the inject method for a BeneficiaryFormFragment; ApplicationComponentBase implements
 * it.
 */
package app.payments.injection;

import com.priletia.app.payments.views.fragment.BeneficiaryFormFragment;

public interface ListFragmentInjector {
    void injectBeneficiaryFormFragment(BeneficiaryFormFragment fragment);
}

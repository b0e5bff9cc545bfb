/*
 * Declares the inject method for a BeneficiarySummaryFragment; ApplicationComponentBase implements
 * this interface.
 */
package app.payments.injection;

import com.priletia.app.payments.views.fragment.BeneficiarySummaryFragment;

public interface BeneficiarySummaryInjector {
    void injectBeneficiarySummaryFragment(BeneficiarySummaryFragment fragment);
}

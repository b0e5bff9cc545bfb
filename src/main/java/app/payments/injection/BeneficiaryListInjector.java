package app.payments.injection;

import com.priletia.app.payments.views.fragment.BeneficiaryListFragment;

/**
 * BaseBeneficiaryListFragment casts generatedComponent()'s result to this and calls it at most once per instance.
 */
public interface BeneficiaryListInjector {
    void injectBeneficiaryListFragment(BeneficiaryListFragment fragment);
}

/*
 * Declares the inject method for a CreditorAccountListFragment, implemented by
 * ApplicationComponentBase.
 */
package app.payments.injection;

import com.priletia.app.payments.views.fragment.CreditorAccountListFragment;

public interface CreditorAccountListInjector {
    void injectCreditorAccountListFragment(CreditorAccountListFragment fragment);
}

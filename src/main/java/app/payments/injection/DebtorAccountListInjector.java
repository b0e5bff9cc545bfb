/*
 * Declares two overloads for two distinct DebtorAccountListFragment classes; the static type of
 * the caller's argument picks which one runs.
 */
package app.payments.injection;

import com.priletia.app.payments.views.fragment.DebtorAccountListFragment;

public interface DebtorAccountListInjector {
    void injectDebtorAccountListFragment(DebtorAccountListFragment fragment);

    void injectDebtorAccountListFragment(com.priletia.app.newpayments.views.fragment.DebtorAccountListFragment fragment);
}

package app.payments.injection;

import com.priletia.app.payments.views.fragment.DebtorAccountListFragment;

/**
 * Fills a DebtorAccountListFragment's dependencies; ApplicationComponentBase implements this
 * interface.
 */
public interface DebtorAccountListInjector {
    void X(DebtorAccountListFragment fragment);

    void V(com.priletia.app.newpayments.views.fragment.DebtorAccountListFragment fragment);
}

/*
 * Contract a generated component meets so InjectableFragment can inject an
 * AccountOverviewFragment's fields.
 */
package accounts.overview.inject;

import com.priletia.app.accounts.overview.fragment.AccountOverviewFragment;

public interface AccountOverviewInjector {
    void injectAccountOverviewFragment(AccountOverviewFragment paramAccountOverviewFragment);
}

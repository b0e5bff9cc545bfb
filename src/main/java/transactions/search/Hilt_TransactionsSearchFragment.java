package transactions.search;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TransactionsSearchFragment: the transactions screens' Hilt base, injecting the screen through
 * the component's e0 (its navigation delegate; its view model comes from the Hilt view-model factory).
 */
public abstract class Hilt_TransactionsSearchFragment extends transactions.fragment.FeatureBaseFragment {
    @Override
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((app.transactions.fragment.TransactionsSearchInjector) generatedComponent()).injectTransactionsSearchFragment(UnsafeCasts.<TransactionsSearchFragment>unsafeCast(this));
        }
    }
}

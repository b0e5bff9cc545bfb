package app.transactions.orderdetails;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of OrderDetailsFragment: the transactions screens' Hilt base, injecting the screen through the
 * component's r (it has no injected members; its view model comes from the Hilt view-model factory).
 */
public abstract class BaseFragment extends transactions.fragment.FeatureBaseFragment {
    @Override
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((app.orderdetails.OrderDetailsInjector) generatedComponent()).injectOrderDetailsFragment(UnsafeCasts.<OrderDetailsFragment>unsafeCast(this));
        }
    }
}

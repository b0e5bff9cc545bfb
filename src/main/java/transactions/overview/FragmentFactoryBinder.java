package transactions.overview;

import navigation.OrdersNavigationDelegate;

/**
 * Stores the given {@link OrdersNavigationDelegate} in the fragment's navigation delegate field.
 */
public final class FragmentFactoryBinder {

    public static void setFactory(
            TransactionsOverviewFragment2 fragment,
            OrdersNavigationDelegate factory
    ) {
        // There is no null check, and any previously set delegate is replaced.
        fragment.navigationDelegate = factory;
    }
}

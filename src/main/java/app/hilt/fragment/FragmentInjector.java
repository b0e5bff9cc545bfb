package app.hilt.fragment;

/**
 * inject() casts the object from j() to this type.
 */
public interface FragmentInjector {
    void injectPendingTransactionFragment(PendingTransactionFragment pendingTransactionFragment);
}

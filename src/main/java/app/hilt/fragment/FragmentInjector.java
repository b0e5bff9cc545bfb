package app.hilt.fragment;

/**
 * inject() casts the object from j() to this type.
 */
public interface FragmentInjector {
    void v1(PendingTransactionFragment pendingTransactionFragment);
}

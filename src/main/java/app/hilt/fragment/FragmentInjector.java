package app.hilt.fragment;

/**
 * inject() casts the object from generatedComponent() to this type.
 */
public interface FragmentInjector {
    void injectPendingTransactionFragment(PendingTransactionFragment pendingTransactionFragment);
}

package transactions.fragment;

/**
 * Fills a TransactionDetailsFragment's dependencies; ApplicationComponentBase implements this interface (and so the
 * app.transactions.fragment.TransactionDetailsFragmentInjector that FeatureBaseFragment casts the component to).
 */
public interface TransactionDetailsInjector extends app.transactions.fragment.TransactionDetailsFragmentInjector {
    void injectTransactionDetailsFragment(transactions.fragment.TransactionDetailsFragment fragment);
}

package transactions.overview;

public interface FragmentInjector {
  /**
   * HiltFragment.inject calls this at most once, passing dagger.hilt.internal.UnsafeCasts.unsafeCast(this) cast to
   * TransactionsOverviewFragment2.
   */
  void injectTransactionsOverviewFragment2(TransactionsOverviewFragment2 transactionsOverviewFragment2);
}

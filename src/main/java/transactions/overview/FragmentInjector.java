package transactions.overview;

public interface FragmentInjector {
  /**
   * HiltFragment.inject calls this at most once, passing dagger.hilt.internal.UnsafeCasts.unsafeCast(this) cast to
   * TransactionsOverviewFragment2.
   */
  void r1(TransactionsOverviewFragment2 transactionsOverviewFragment2);
}

package app.transactionshistory.hilt;

import com.priletia.app.transactionshistory.fragment.TransactionHistoryDetailsFragment;

/**
 * inject() casts the result of generatedComponent() to this type before calling it.
 */
public interface TransactionHistoryDetailsInjector {
  void injectTransactionHistoryDetailsFragment(TransactionHistoryDetailsFragment fragment);
}

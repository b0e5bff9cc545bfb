package transactions.fragment

/**
 * Hilt base of AllTransactionsFragment: FeatureBaseFragment injects it through the component's x0.
 */
abstract class MemoryOps : FeatureBaseFragment()

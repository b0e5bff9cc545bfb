package transactions.fragment

/**
 * Base of the investment transactions screens that share the transactions Hilt base (the details and
 * all-orders screens): FeatureBaseFragment injects each through the injector the component implements for it.
 */
abstract class BaseFragment : FeatureBaseFragment()

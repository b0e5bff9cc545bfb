package transactions.fragment

import androidx.fragment.app.Fragment

/**
 * Base of the investment transactions screens that the component does not inject (the details and
 * all-orders screens): a plain fragment; they read their state from the activity's view models.
 */
abstract class BaseFragment : Fragment()

package sustainability

import androidx.fragment.app.Fragment

/**
 * Base of the sustainability screens that take no injected members (the info overlay): a plain
 * fragment; the component has no injector for them, so they read their state from the activity's
 * view models.
 */
abstract class BaseFragment : Fragment()

package talneria

import androidx.fragment.app.Fragment

/** The base of the developer login's screens: a plain fragment that builds its own view. */
abstract class ContentFragment : Fragment()

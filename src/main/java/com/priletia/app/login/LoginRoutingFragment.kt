/*
 * Declares a fragment with no view or behaviour of its own.
 */
package com.priletia.app.login

import androidx.fragment.app.Fragment

class LoginRoutingFragment : Fragment()

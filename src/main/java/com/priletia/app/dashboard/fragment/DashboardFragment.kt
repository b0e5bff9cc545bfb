package com.priletia.app.dashboard.fragment

import app.clientname.ActiveClientHolder
import app.dashboard.PaymentNavigator
import app.dashboard.inject.HiltDashboardFragment
import app.logout.LogoutRepository
import app.transactions.FeatureToggles
import roles.RoleBasedFunctionality
import javax.inject.Inject

/**
 * The private client's dashboard (the router counts it among the navigable roots). Holds what
 * DashboardFragmentInjections fills; the screen itself needs DashboardViewModel, which is not built yet.
 */
class DashboardFragment : HiltDashboardFragment() {

    @Inject
    lateinit var clientRepository: ActiveClientHolder

    @Inject
    lateinit var navigationHelper: LogoutRepository

    @Inject
    lateinit var paymentButtonViewUtils: PaymentNavigator

    @Inject
    lateinit var roleBasedFunctionality: RoleBasedFunctionality

    @Inject
    lateinit var eventTracker: FeatureToggles
}

package flags3

import androidx.lifecycle.ViewModel
import roles.RoleBasedFunctionality
import roles.RoleBasedRepository

/**
 * Shared with the hosting activity by the transactions overview, over the signed-in user's roles
 * (the bank's list and the stored set).
 */
class AccountViewModel(
    private val roleBasedRepository: RoleBasedRepository,
    private val roleBasedFunctionality: RoleBasedFunctionality,
) : ViewModel()

package operations

import androidx.lifecycle.ViewModel

/**
 * Shared with the hosting activity: the operation the operations screen opened, kept for the
 * details screen it navigates to.
 */
class PaymentsViewModel : ViewModel() {

    var selectedOperation: Operation? = null
        private set

    fun openDetails(operation: Operation) {
        selectedOperation = operation
    }
}

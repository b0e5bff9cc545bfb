package viewmodel

import androidx.lifecycle.ViewModel
import com.priletia.app.operations.Operation

/**
 * The operation whose details OperationDetailsFragment shows; shared with the hosting activity, so
 * the screen that opens the details sets it there.
 */
class OperationDetailsViewModel : ViewModel() {

    var operation: Operation? = null

    fun operationDetails(): Operation? = operation
}

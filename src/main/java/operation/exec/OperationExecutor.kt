package operation.exec

import operations.Operation

/**
 * ========================================================================
 * Operation Execution Interface
 * ========================================================================
 *
 * Contract for executing operations.
 *
 */
interface OperationExecutor {

    /**
     * Execute an operation.
     *
     * @param operation The operation to execute
     */
    fun execute(operation: Operation)
}

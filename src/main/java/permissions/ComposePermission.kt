package permissions

import androidx.compose.runtime.Composable
import composeresult.ManagedResultLauncher
import composeresult.ResultLaunchers
import contracts.RequestPermissionContract
import permissionstate.PermissionHandle
import permissionstate.PermissionHandles
import permissionstate.PermissionResult
import permissionstate.PermissionStatusChecks
import tuple.PerformanceSectionBinding

/**
 * The callback receives both granted and denied results. The returned triple is the permission
 * string, its handle and the launcher, in that order.
 */
@Composable
fun rememberPermissionState(
    permissionType: String,
    onPermissionRequestResult: (Boolean) -> Unit
): PerformanceSectionBinding<String, PermissionHandle, ManagedResultLauncher<String, Boolean>> {
    // Initialize the state for checking if the permission is granted
    var permissionState = PermissionHandles.rememberHandle(permissionType)

    // Create the contract used to request the permission
    val launcher = RequestPermissionContract()

    // Create a callback that will be invoked with the result of the permission request
    val setCallback: (Boolean) -> Unit = { isGranted: Boolean ->
        onPermissionRequestResult(isGranted) // Pass the result to the callback
    }

    // Register the permission request launcher
    val registerLauncher = ResultLaunchers.rememberResultLauncher(launcher, setCallback)

    // Return the permission, its state and the launcher to handle it in the UI
    return PerformanceSectionBinding(permissionType, permissionState, registerLauncher)
}

/**
 * Each call does exactly one thing: runs the granted callback, runs the denied callback, or
 * launches the request.
 */
fun PerformanceSectionBinding<String, out PermissionHandle, ManagedResultLauncher<String, Boolean>>.handlePermissionState(
    onPermissionGranted: () -> Unit, // Lambda function to handle permission grant
    onPermissionDeniedPermanently: () -> Unit // Lambda function to handle permanent permission denial
) {
    var permission = this.first()
    var permissionState = this.second()
    // Get the permission launcher
    val launcher = this.third()
    // Case 1: If the permission is already granted
    if (permissionState.status == PermissionResult.Granted) {

        onPermissionGranted() // Call the lambda to execute logic after permission is granted

        // Case 2: If a rationale should be shown, the permission is treated as permanently denied
    } else if (PermissionStatusChecks.shouldShowRationale(permissionState.status)) {
        onPermissionDeniedPermanently() // Call the lambda to handle permission denial

        // Case 3: Otherwise request the permission
    } else {
        // Launch permission request to ask the user for the permission
        launcher.launch(permission)
    }
}

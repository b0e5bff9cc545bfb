package permissions

import androidx.compose.runtime.Composable
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.shouldShowRationale

/**
 * The callback receives both granted and denied results. The returned triple is the permission
 * string, its handle and the launcher, in that order.
 */
@Composable
fun rememberPermissionState(
    permissionType: String,
    onPermissionRequestResult: (Boolean) -> Unit
): Triple<String, PermissionState, ManagedActivityResultLauncher<String, Boolean>> {
    // Initialize the state for checking if the permission is granted
    var permissionState = com.google.accompanist.permissions.rememberPermissionState(permissionType)

    // Create the contract used to request the permission
    val launcher = ActivityResultContracts.RequestPermission()

    // Create a callback that will be invoked with the result of the permission request
    val setCallback: (Boolean) -> Unit = { isGranted: Boolean ->
        onPermissionRequestResult(isGranted) // Pass the result to the callback
    }

    // Register the permission request launcher
    val registerLauncher = rememberLauncherForActivityResult(launcher, setCallback)

    // Return the permission, its state and the launcher to handle it in the UI
    return Triple(permissionType, permissionState, registerLauncher)
}

/**
 * Each call does exactly one thing: runs the granted callback, runs the denied callback, or
 * launches the request.
 */
fun Triple<String, PermissionState, ManagedActivityResultLauncher<String, Boolean>>.handlePermissionState(
    onPermissionGranted: () -> Unit, // Lambda function to handle permission grant
    onPermissionDeniedPermanently: () -> Unit // Lambda function to handle permanent permission denial
) {
    var permission = this.first
    var permissionState = this.second
    // Get the permission launcher
    val launcher = this.third
    // Case 1: If the permission is already granted
    if (permissionState.status == PermissionStatus.Granted) {

        onPermissionGranted() // Call the lambda to execute logic after permission is granted

        // Case 2: If a rationale should be shown, the permission is treated as permanently denied
    } else if (permissionState.status.shouldShowRationale) {
        onPermissionDeniedPermanently() // Call the lambda to handle permission denial

        // Case 3: Otherwise request the permission
    } else {
        // Launch permission request to ask the user for the permission
        launcher.launch(permission)
    }
}

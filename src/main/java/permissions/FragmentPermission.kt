package permissions

import androidx.activity.result.ActivityResultLauncher
import app.alert.DialogType
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.priletia.core.resources.R
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.dialog.showTwoButtonDialog

// Registers a permission request launcher in a Fragment.
// Takes a callback that gets triggered if the permission is granted.
fun registerPermissionLauncher(
    callingFragment: Fragment,
    callback: (Boolean) -> Unit
): ActivityResultLauncher<String> {
    // Must be called before the fragment is started; the AndroidX API throws IllegalStateException
    // if it is registered later.
    val requestPermission = callingFragment
        // Use `registerForActivityResult` to handle the permission request result
        .registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            // If permission is granted, execute the `callback`
            if (isGranted) {
                // Denials are dropped, so the callback only ever receives true.
                callback(isGranted)
            }
        }
    return requestPermission
}

// Checks if a specific permission is already granted.
fun hasPermission(context: Context, permissionType: String): Boolean {
    // Only PERMISSION_GRANTED counts; any other result is treated as not granted.
    return ContextCompat.checkSelfPermission(context, permissionType) == PackageManager.PERMISSION_GRANTED
}


// Shows a dialog leading to the app settings when a rationale should be shown,
// otherwise requests the permission.
fun requestPermissionOrSettings(activity: Activity, permissionType: String, requestPermissionLauncher: ActivityResultLauncher<String>) {
    // Returns false both before the first request and after the user chose not to be asked again,
    // so both cases go to the launcher.
    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionType)) {

        // Dialog texts are fixed camera strings whatever permissionType is. Only the settings
        // button has an action.
        showTwoButtonDialog(
            activity,
            activity.getString(R.string.permission_no_access_camera_title),
            activity.getString(R.string.permission_no_access_camera_description),
            activity.getString(R.string.permission_no_access_open_settings_button),
            activity.getString(R.string.permission_no_access_not_now_button),
            DialogType.ATTENTION,
            { openAppSettings(activity) },
            cancelOnBackKey = true
        )
    } else {
        requestPermissionLauncher.launch(permissionType)
    }
}


// Opens the app's settings page to allow manual enabling of a permission.
private fun openAppSettings(activity: Activity) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // Required when starting from a non-activity context; here it places the settings screen
        // in its own task.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The package URI opens the details page of this app rather than the general settings
        // list.
        setData(Uri.fromParts("package", activity.packageName, null))
    }
    ContextCompat.startActivity(activity, intent, null)
}

package app.security

import android.app.Activity
import android.os.Build
import app.util.DeviceInfoHelper
import network.ConnectivityChecker
import util.GroupSkeletonBinding
import java.io.File

/**
 * The device check the splash screen runs before anything else. In this order: the device must have
 * a screen lock, must not be rooted, and must be online. The first failing check is the result.
 */
class SecurityCheckUtils {

    fun checkSecurity(activity: Activity, connectivity: ConnectivityChecker): GroupSkeletonBinding =
        when {
            !DeviceInfoHelper.getInstance().isDeviceSecured(activity) -> GroupSkeletonBinding.DEVICE_IS_NOT_PROTECTED
            isRooted() -> GroupSkeletonBinding.DEVICE_IS_ROOTED
            !connectivity.isConnected() -> GroupSkeletonBinding.NETWORK_IS_NOT_AVAILABLE
            else -> GroupSkeletonBinding.SUCCESS
        }

    /** A build signed with test keys, or an su binary in one of the usual places. */
    private fun isRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true || SU_PATHS.any { File(it).exists() }

    private companion object {
        val SU_PATHS = listOf(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su"
        )
    }
}

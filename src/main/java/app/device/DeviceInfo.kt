/*
 * Stateless helpers taking a Context. getDeviceUniqueId and getUniqueId make the same call on
 * DeviceInfoHelper's shared instance, so they return the same value, while getDeviceInfo returns
 * AccountValidator's header map.
 */
package app.device

import android.content.Context
import app.util.DeviceInfoHelper
import payments.validation.AccountValidator
import java.util.HashMap

object DeviceInfo {
    fun getDeviceUniqueId(context: Context): String = DeviceInfoHelper.getInstance().getUniqueId(context)
    fun getUniqueId(context: Context): String = DeviceInfoHelper.getInstance().getUniqueId(context)
    fun getDeviceInfo(context: Context): HashMap<String, String> = AccountValidator.headers(context)
}

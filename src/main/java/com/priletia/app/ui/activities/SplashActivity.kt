/*
 * Launch screen that hides the system bars, runs a device and network security check, and sends
 * the result to a prompt, a no-connection dialog or locale setup. The locale is applied twice:
 * once by wrapping the base context before onCreate, and again only when the check succeeds. A
 * duplicate launcher instance finishes early in onCreate, so for that instance no check or
 * analytics runs.
 */
package com.priletia.app.ui.activities

import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowCompat
import com.priletia.core.resources.R
import config.FeatureFlags
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.ConnectionErrorDialog
import javax.inject.Inject
import kotlin.system.exitProcess
import network.ConnectivityChecker
import app.util.AppLocale
import util.DeviceSecurityPrompts
import util.GroupSkeletonBinding
import app.security.SecurityCheckUtils

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Hilt injects this and connectivity during super.onCreate, so they may only be read after
     * that call.
     */
    @Inject
    lateinit var securityCheckUtils: SecurityCheckUtils

    @Inject
    lateinit var connectivity: ConnectivityChecker

    /**
     * Falls back to the unwrapped context when attachLocale returns null; a null newBase is passed
     * to super unchanged.
     */
    override fun attachBaseContext(newBase: android.content.Context?) {
        newBase?.let {
            val context = AppLocale.attachLocale(it)
            super.attachBaseContext(context ?: newBase)
        } ?: super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!FeatureFlags.isVersionLabelEnabled()) {
            android.widget.Toast.makeText(this, getString(R.string.version_splash_screen, "2.26.0"), android.widget.Toast.LENGTH_SHORT).show()
        }
        // A launcher intent delivered to a task that is already running: drop this extra instance
        if (!FeatureFlags.isEmulator() && !FeatureFlags.isDebuggable() && !isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
            // The return stops the discarded instance from setting up the window, running the
            // security check or logging the screen.
            finish()
            return
        }

        // Lays content out behind the system bars, then hides both the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
            setSystemBarsBehavior(2)
        }
        // The check result decides the next step, and screen tracking runs after that step has
        // started.
        handleSecurityStatus(securityCheckUtils.checkSecurity(this, connectivity))
        Analytics.trackScreen("splash_screen")
    }

    /**
     * Only SUCCESS applies the locale here; each other status hands the activity to a prompt or
     * dialog.
     */
    fun handleSecurityStatus(securityStatus: GroupSkeletonBinding) {
        when (securityStatus) {
            GroupSkeletonBinding.DEVICE_IS_NOT_PROTECTED -> DeviceSecurityPrompts.showNotProtected(this)
            // The dialog callback ends the whole process with status 0, not just this activity.
            GroupSkeletonBinding.NETWORK_IS_NOT_AVAILABLE -> ConnectionErrorDialog.showNoConnectionWithCallback(this) { exitProcess(0) }
            GroupSkeletonBinding.DEVICE_IS_ROOTED -> DeviceSecurityPrompts.showRooted(this)
            GroupSkeletonBinding.SUCCESS -> {
                AppLocale.applyLocale(this)
            }
        }
    }
}

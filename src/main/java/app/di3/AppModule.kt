/*
 * Supplies process-wide Android objects and fixed app values, such as the process lifecycle scope,
 * coroutine dispatchers, Crashlytics and WorkManager, plus strings read from resources or the
 * Context. The providers keep no state. Library singletons come from their getInstance calls, and
 * the other providers build a new object on each call.
 */
package app.di3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.priletia.app.ui.activities.SplashActivity
import com.priletia.core.resources.R

import app.alert.AlertDialogFonts
import app.alert.AlertDialogFontsHolder
import app.coroutines.AppCoroutineDispatchers
import app.logging.LifecycleLogger
import app.transactions.ToggleMode

import androidx.work.WorkManager

object AppModule {

    fun provideLifecycleScope(): CoroutineScope {
        // This scope follows the process lifecycle, so work launched in it is not cancelled when a
        // single activity or screen goes away.
        return ProcessLifecycleOwner.get().lifecycle.coroutineScope
    }

    fun provideConfigProvider(): AlertDialogFonts {
        return AlertDialogFontsHolder.getInstance()
    }

    /**
     * The Crashlytics instance arrives as a parameter; provideCrashlytics below returns one that
     * can be passed here.
     */
    fun provideCrashReporter(firebaseCrashlytics: FirebaseCrashlytics): LifecycleLogger {
        return LifecycleLogger(firebaseCrashlytics)
    }

    fun provideDispatchers(): AppCoroutineDispatchers {
        return AppCoroutineDispatchers(
            io = Dispatchers.IO,
            default = Dispatchers.Default,
            main = Dispatchers.Main
        )
    }

    fun provideBuildVariant(): ToggleMode {
        // Always parses the fixed text RELEASE, so the mode returned is the same on every build
        // and every call.
        return ToggleMode.fromString("RELEASE")
    }

    fun provideBaseWebsiteUrl(context: Context): String {
        // Returns the resource text unchanged. OobModule appends its OOB path to this same
        // server_endpoint resource.
        return context.getString(R.string.server_endpoint)
    }

    fun provideAppIconResId(): Int {
        return R.drawable.ic_small_app_icon_calrinor
    }

    fun provideSplashIntent(context: Context): Intent {
        return Intent(context, SplashActivity::class.java)
    }

    fun provideWorkManager(context: Context): WorkManager {
        // WorkManager.getInstance throws IllegalStateException if WorkManager has not yet been
        // initialised for the process.
        return WorkManager.getInstance(context)
    }

    fun provideFilesDirPath(context: Context): String {
        // Absolute path of the app's private internal files directory, read from the Context on
        // each call.
        return context.filesDir.absolutePath
    }

    fun provideCrashlytics(): FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }
}

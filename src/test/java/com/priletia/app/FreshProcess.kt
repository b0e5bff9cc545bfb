package com.priletia.app

import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.lang.reflect.Modifier
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The static state a new app process starts with, for what outlives a test in Robolectric's shared sandbox (one
 * class loader for all tests of one configuration; only the Application, the Android shadows and the main looper
 * are new for each test). [AppTestRunner] calls [beforeApplication] and [afterApplication] around each test's
 * Application.
 */
object FreshProcess {

    /** The device's language, which a new process starts with (a test that picks another sets the JVM's default). */
    private val deviceLocale = java.util.Locale.getDefault()

    /** The process's one LoginManager (`auth.LoginManagerImpl`) signed out: an earlier test's sign-in stays in it. */
    @JvmStatic
    fun beforeApplication() {
        val manager = auth.LoginManagerImpl.getInstance()
        val fresh = login.LoginManager()
        login.LoginManager::class.java.declaredFields.filterNot { Modifier.isStatic(it.modifiers) }
            .forEach { it.isAccessible = true; it.set(manager, it.get(fresh)) }
        java.util.Locale.setDefault(deviceLocale)
        // FileProvider keeps each authority's roots (an earlier test's files and storage folders) in a static cache.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // WorkManager's process-wide instance keeps the Application that made it first: its worker factory (that test's
        // component, session and files dir) would run this test's work. A new process makes its own on first use.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /**
     * The test's activities that are not destroyed end as with their process: the host keeps them (and their view
     * models' and lifecycles' coroutines, whose answers would resume in the next test, on its Application and dialogs).
     */
    @JvmStatic
    fun endActivities() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        for (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED)) {
            monitor.getActivitiesInStage(stage).forEach { InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it) }
        }
    }

    /**
     * Compose's main-thread dispatcher is made once per class loader. The host's reset between tests empties the
     * main looper and the Choreographer's callbacks, but the dispatcher still believes its dispatch and its frame
     * are scheduled, so it never schedules again: coroutines on it (Molecule view models, the snapshot manager,
     * recompositions) wait for ever. Its pending work is scheduled again, as the dispatcher itself would.
     */
    @JvmStatic
    fun afterApplication() {
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }
            .get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
        val lock = AndroidUiDispatcher::class.java.getDeclaredField("lock").apply { isAccessible = true }.get(dispatcher)
        synchronized(lock) {
            for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
                AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
            }
        }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable { })
    }
}

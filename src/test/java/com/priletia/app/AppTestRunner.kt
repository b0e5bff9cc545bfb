package com.priletia.app

import org.junit.runners.model.FrameworkMethod
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.net.CookieHandler
import java.util.concurrent.atomic.AtomicReference

/**
 * Robolectric, but with the manifest's content providers installed before Application.onCreate, as
 * Android does (FirebaseInitProvider creates the default FirebaseApp the app's start needs).
 * Robolectric's test environment has the switch but nothing turns it on. The device's keystore is
 * [FakeAndroidKeyStore].
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    private var freshProcess: Class<*>? = null

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        FakeAndroidKeyStore.install()
        // The JVM's own handler under Crashlytics' (each start wraps the default one, and with none it ends the JVM):
        // an exception escaping any thread is printed and fails the test it happened in (methodBlock). An earlier test's
        // Crashlytics hands one that escaped while the host reset that test on to that test's handler up to 4 s late
        // (its crash report first): it fails no later test.
        val test = Any().also(running::set)
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("Uncaught exception in thread ${thread.name}:"); e.printStackTrace()
            if (running.get() === test) uncaught.compareAndSet(null, e)
        }
        // Bound services are the manifest's real services, as on a device (Firebase Sessions binds its
        // SessionLifecycleService at start; Robolectric's default binding hands it a null binder).
        System.setProperty("robolectric.bindRealServices", "true")
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        // Static state an earlier test left in the shared sandbox, as a new process starts it (FreshProcess).
        val fresh = sandbox.bootstrappedClass<Any>(FreshProcess::class.java).also { freshProcess = it }
        CookieHandler.setDefault(null)
        fresh.getMethod("beforeApplication").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // One that escaped before the host knew the app's package again (an earlier test's Firebase Sessions thread
        // asking for it while the host reset and set up) happened in no test.
        uncaught.set(null)
        fresh.getMethod("afterApplication").invoke(null)
    }

    /** The test's activities end before the host resets its state (FreshProcess.endActivities). */
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        try {
            freshProcess?.getMethod("endActivities")?.invoke(null)
        } finally {
            super.afterTest(method, bootstrappedMethod)
        }
    }

    override fun methodBlock(method: FrameworkMethod): Statement {
        val test = super.methodBlock(method)
        return object : Statement() {
            override fun evaluate() {
                try {
                    test.evaluate()
                } catch (failure: Throwable) {
                    uncaught.getAndSet(null)?.let(failure::addSuppressed); throw failure
                }
                uncaught.getAndSet(null)?.let { throw AssertionError("Uncaught exception in a thread of the test", it) }
            }
        }
    }

    /**
     * The app's WebViewCookieManager makes itself the JVM's cookie handler (java.net, outside the sandbox) over the
     * test's WebView cookie store: later tests' HttpURLConnection requests would carry that test's stale cookies.
     */
    override fun finallyAfterTest(method: FrameworkMethod) {
        val duringTest = uncaught.getAndSet(null)
        try {
            super.finallyAfterTest(method)
        } finally {
            CookieHandler.setDefault(null)
            uncaught.set(duringTest)
        }
    }

    private companion object {
        /** The first exception that escaped a thread during the running test. */
        val uncaught = AtomicReference<Throwable?>()

        /** The running test's mark, which only that test's uncaught-exception handler bears. */
        val running = AtomicReference<Any?>()
    }
}

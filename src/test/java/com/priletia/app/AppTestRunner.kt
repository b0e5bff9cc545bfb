package com.priletia.app

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.net.CookieHandler

/**
 * Robolectric, but with the manifest's content providers installed before Application.onCreate, as
 * Android does (FirebaseInitProvider creates the default FirebaseApp the app's start needs).
 * Robolectric's test environment has the switch but nothing turns it on. The device's keystore is
 * [FakeAndroidKeyStore].
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        FakeAndroidKeyStore.install()
        // Bound services are the manifest's real services, as on a device (Firebase Sessions binds its
        // SessionLifecycleService at start; Robolectric's default binding hands it a null binder).
        System.setProperty("robolectric.bindRealServices", "true")
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        // Static state an earlier test left in the shared sandbox, as a new process starts it (FreshProcess).
        val fresh = sandbox.bootstrappedClass<Any>(FreshProcess::class.java)
        CookieHandler.setDefault(null)
        fresh.getMethod("beforeApplication").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        fresh.getMethod("afterApplication").invoke(null)
    }

    /**
     * The app's WebViewCookieManager makes itself the JVM's cookie handler (java.net, outside the sandbox) over the
     * test's WebView cookie store: later tests' HttpURLConnection requests would carry that test's stale cookies.
     */
    override fun finallyAfterTest(method: FrameworkMethod) {
        try {
            super.finallyAfterTest(method)
        } finally {
            CookieHandler.setDefault(null)
        }
    }
}

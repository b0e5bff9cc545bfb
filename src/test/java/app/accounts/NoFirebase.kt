package app.accounts

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * A Crashlytics instance for view models under test: no Firebase app runs here, and the view
 * models only report to Crashlytics on a failed call.
 */
fun unstartedCrashlytics(): FirebaseCrashlytics {
    val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    return unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
        .invoke(unsafe, FirebaseCrashlytics::class.java) as FirebaseCrashlytics
}

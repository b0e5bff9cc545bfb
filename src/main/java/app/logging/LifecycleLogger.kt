/*
 * Writes a breadcrumb line to Crashlytics for each activity create, resume, pause and destroy
 * event, and for each fragment attach, create, resume, pause, destroy and detach event. Fragment
 * events arrive only after onActivityCreated has registered this same object with that activity's
 * fragment manager. Prefixes mark direction: ">>" for creation or attach, "<<" for destruction or
 * detach, and ">" or "<" for resume or pause.
 */
package app.logging

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Logs activity and fragment lifecycle events to Crashlytics.
 */
class LifecycleLogger(private val crashlytics: FirebaseCrashlytics) :
    FragmentManager.FragmentLifecycleCallbacks(), Application.ActivityLifecycleCallbacks {

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        logLifecycle(">> onAttach", f)
    }

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        logLifecycle(">> onCreate", f)
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        logLifecycle("<< onDestroy", f)
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        logLifecycle("<< onDetach", f)
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        logLifecycle("<  onPause", f)
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        logLifecycle(">  onResume", f)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        logLifecycle(">> onCreate", activity)
        // Only FragmentActivity has a support fragment manager; passing true also reports
        // fragments nested inside other fragments.
        if (activity is FragmentActivity) {
            activity.supportFragmentManager
                .registerFragmentLifecycleCallbacks(this, true)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        logLifecycle("<< onDestroy", activity)
    }

    override fun onActivityPaused(activity: Activity) {
        logLifecycle("<  onPaused", activity)
    }

    override fun onActivityResumed(activity: Activity) {
        logLifecycle(">  onResume", activity)
    }

    /**
     * Save, start and stop events are deliberately not logged.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}

    /**
     * A resumed activity of class MainActivity logs ">  onResume: MainActivity".
     */
    private fun logLifecycle(prefix: String, `object`: Any?) {
        crashlytics.log("$prefix: ${describeObject(`object`)}")
    }

    /**
     * Uses the runtime class's simple name, or "(null)" when given null.
     */
    private fun describeObject(`object`: Any?): String {
        return `object`?.let {
            `object`.javaClass.simpleName
        } ?: "(null)"
    }
}

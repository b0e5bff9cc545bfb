package app.packages;

import com.google.android.gms.common.util.PlatformVersion;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

/**
 * Caches a single answer, tied to one application context. Querying with a different context
 * recomputes the answer and replaces the cache.
 */
public class InstantAppChecker {

	public static Boolean cachedInstantResult = null;

	public static Context lastContext = null;

	/**
	 *  Checks if the application is an instant app -> when a user doesn't install the application but use it only with instant app ability
	 * */
	public static synchronized boolean isInstantApp2(@NonNull Context context) {
		// 1. Get the application context
		Context applicationContext = context.getApplicationContext();

		// 2. If we have a cached result AND we are querying the same context, return it immediately
		if (lastContext != null && cachedInstantResult != null && lastContext == applicationContext) {
			// The comparison is by identity, so only the exact same application context instance
			// reuses the cached value.
			return cachedInstantResult;
		}

		// 3. Reset result temporarily
		cachedInstantResult = null;

		if (PlatformVersion.isAtLeastO()) { // API 26+
			PackageManager packageManager = applicationContext.getPackageManager();
			cachedInstantResult = packageManager.isInstantApp();
		} else { // API < 26
			try {
				// Uses the loader of the passed context, not the application context. Finding this
				// class counts as running instant.
				Class<?> runtimeClass = context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
				cachedInstantResult = runtimeClass != null;
			} catch (ClassNotFoundException ignore) {
				// A missing class means not instant.
				cachedInstantResult = false;
			}
		}

		// 4. Update last context and return fresh result
		lastContext = applicationContext;
		return cachedInstantResult;
	}
}

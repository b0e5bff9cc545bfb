/*
 * Keeps one lazily created PackageHelper per holder. The first call builds the helper from the
 * application context, or from the given context if that is null. Later calls return the same
 * helper whatever context they pass.
 */
package app.packages;

import android.content.Context;

import androidx.annotation.NonNull;

public class PackageHelperHolder {

	public static final PackageHelperHolder INSTANCE = new PackageHelperHolder();

	public PackageHelper helper = null;

	/** Static getter */
	@NonNull
	public static PackageHelper getHelper(@NonNull Context context) {
		return INSTANCE.getOrCreateHelper(context);
	}

	@NonNull
	public final synchronized PackageHelper getOrCreateHelper(@NonNull Context context) {
		// Check for previous instance
		if (helper == null) {
			Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
			// Create new
			helper = new PackageHelper(applicationContext);
		}
		return helper;
	}

}

package app.packages;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

/**
 * Thin wrappers over the held context's PackageManager. The manager is fetched again on every call
 * and no result is cached.
 */
public class PackageHelper {

	@NonNull
	public final Context context;

	public PackageHelper(@NonNull Context context) {
		this.context = context;
	}

	/**
	 * This method checks whether a particular permission is available to a particular package.
	 * */
	@ResultIgnorabilityUnspecified
	public int checkPermission2(@NonNull String permission, @NonNull String packageName) {
		// Returns PackageManager.PERMISSION_GRANTED or PackageManager.PERMISSION_DENIED rather
		// than a boolean.
		return context.getPackageManager().checkPermission(permission, packageName);
	}

	/**
	 * Retrieve overall information about an application package that is installed on the system.
	 */
	@ResultIgnorabilityUnspecified
	@NonNull
	public ApplicationInfo getApplicationInfo2(@NonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
		// Throws NameNotFoundException when the package is not installed or not visible to this
		// app.
		return context.getPackageManager().getApplicationInfo(packageName, flags);
	}

	/**
	 * Retrieve the human-readable label associated with an application.
	 * */
	@NonNull
	public CharSequence getApplicationLabel2(@NonNull String packageName) throws PackageManager.NameNotFoundException {
		PackageManager packageManager = this.context.getPackageManager();
		// Flags 0 load only base info, which is enough for the label. An unknown package throws
		// before any label lookup.
		return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0));
	}

	/**
	 * Retrieve overall information about an application package that is installed on the system.
	 * */
	@ResultIgnorabilityUnspecified
	@NonNull
	public PackageInfo getPackageInfo2(@NonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
		// Flags choose which optional sections are filled. An unknown package throws
		// NameNotFoundException.
		return context.getPackageManager().getPackageInfo(packageName, flags);
	}

}

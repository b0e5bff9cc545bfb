/*
 * Answers connectivity questions through the system ConnectivityManager. create looks the manager
 * up once from the context, and the returned object queries it again on every call, so results are
 * never cached. isConnected checks only the active network. isWifiConnected scans every network.
 */
package app.network3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

public abstract class NetworkState {

	public static NetworkState create(Context context) {

		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		return new NetworkState() {
			@Override
			public boolean isConnected() {
				NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
				return activeNetwork != null && activeNetwork.isConnected();
			}

			@Override
			@SuppressLint("NewApi")
			public boolean isWifiConnected() {
				Network[] networks = connectivityManager.getAllNetworks();
				NetworkInfo networkInfo;
				// Returns true at the first Wi-Fi network reported as connected. Networks with
				// null info are skipped, and if there are no networks at all the method returns
				// false.
				for (int i = 0; i < networks.length; i++) {
					networkInfo = connectivityManager.getNetworkInfo(networks[i]);
					if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI && networkInfo.isConnected()) {
						return true;
					}
				}
				return false;
			}
		};
	}

	public abstract boolean isConnected();

	public abstract boolean isWifiConnected();

}

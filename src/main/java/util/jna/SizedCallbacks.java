/*
 * Declares a JNA callback type like PointerCallback, but the size arrives as a plain int by value.
 */
package util.jna;

import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Pointer;

public interface SizedCallbacks extends Library {

	interface SizedCallback extends Callback {
		int callback(Pointer config, int context, Pointer buffer, int size);
	}

}

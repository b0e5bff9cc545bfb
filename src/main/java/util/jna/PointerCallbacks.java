/*
 * Declares a JNA callback type whose last native argument is a pointer to the size rather than the
 * size value.
 */
package util.jna;

import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Pointer;

public interface PointerCallbacks extends Library {

	interface PointerCallback extends Callback {
		int callback(Pointer config, int context, Pointer buffer, Pointer size);
	}

}

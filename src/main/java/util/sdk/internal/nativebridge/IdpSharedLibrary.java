/*
 * JNA binding to that same native library, exposing one exported function of four arguments that
 * returns an int.
 */
package util.sdk.internal.nativebridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary extends Library {
	IdpSharedLibrary INSTANCE = Native.loadLibrary("idp-shared", IdpSharedLibrary.class);

	int _83GRp1fHQTXy9Q7iUzAdaaGFGjTe5rTuz(Object first, Object second, Object third, Object fourth);
}

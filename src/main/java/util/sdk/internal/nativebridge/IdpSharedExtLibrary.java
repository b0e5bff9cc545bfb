/*
 * JNA binding that loads the named native library and exposes one exported function taking eight
 * arguments and returning an int.
 */
package util.sdk.internal.nativebridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedExtLibrary extends Library {
	IdpSharedExtLibrary INSTANCE = Native.loadLibrary("idp-shared", IdpSharedExtLibrary.class);

	int _3HGi4QCmHN7ogtzC4U3gw1(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth);
}

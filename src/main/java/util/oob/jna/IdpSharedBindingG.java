/*
 * JNA proxy to an idp-shared native function that takes three arguments and returns an int.
 */
package util.oob.jna;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBindingG extends Library {
	public static IdpSharedBindingG instance = Native.loadLibrary("idp-shared", IdpSharedBindingG.class);
	int _YA1dvfMkQoLmBdcnFnVCj1uqgFcW6nVW(Object p0, Object p1, Object p2);
}

/*
 * Maps one native function of the idp-shared library through JNA; loading happens when the
 * interface initializes, and instance is the proxy to call. Five arguments in, int out.
 */
package util.oob.jna;

import com.sun.jna.Library;
import com.sun.jna.Native;

// bindings to the API methods

interface IdpSharedBindingA extends Library {
	public static IdpSharedBindingA instance = Native.loadLibrary("idp-shared", IdpSharedBindingA.class);
	int _6vBQUzXsPWMeGTVgzcahuH(Object p0, Object p1, Object p2, Object p3, Object p4);
}

/*
 * JNA proxy to another idp-shared native function that takes eight arguments and returns an int; a
 * missing library fails at interface initialization.
 */
package util.oob.jna;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBindingB extends Library {
	public static IdpSharedBindingB instance = Native.loadLibrary("idp-shared", IdpSharedBindingB.class);
	int _L2XZBjoHbnyuzwb5gHSd3PVTjcCFPkRSC(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7);
}

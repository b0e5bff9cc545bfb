/*
 * JNA proxy to an idp-shared native function of five arguments, shared through the static
 * instance.
 */
package util.oob.jna;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBindingK extends Library {
	public static IdpSharedBindingK instance = Native.loadLibrary("idp-shared", IdpSharedBindingK.class);
	int _Smm1KwaVWWL8a8yK54meBx(Object p0, Object p1, Object p2, Object p3, Object p4);
}

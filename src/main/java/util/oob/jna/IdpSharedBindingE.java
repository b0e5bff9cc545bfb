/*
 * JNA proxy to an idp-shared native function of three arguments; instance is loaded once when the
 * interface initializes.
 */
package util.oob.jna;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBindingE extends Library {
	public static IdpSharedBindingE instance = Native.loadLibrary("idp-shared", IdpSharedBindingE.class);
	int _5NMi86eGma22SN9xJ3fWk872u8xLktjhN(Object p0, Object p1, Object p2);
}

/*
 * JNA proxy to an idp-shared native function with two arguments; instance is loaded on interface
 * initialization.
 */
package util.oob.jna;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBindingJ extends Library {
	public static IdpSharedBindingJ instance = Native.loadLibrary("idp-shared", IdpSharedBindingJ.class);
	int _KxFg3nbC2dmSsCDYGQHco(Object p0, Object p1);
}

/*
 * JNA proxy to an idp-shared native function taking seven arguments, each converted by JNA from
 * its runtime type, and returning an int.
 */
package util.oob.jna;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBindingD extends Library {
	public static IdpSharedBindingD instance = Native.loadLibrary("idp-shared", IdpSharedBindingD.class);
	int _Smm1KwaVWWLSo81Qs6rKSN(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);
}

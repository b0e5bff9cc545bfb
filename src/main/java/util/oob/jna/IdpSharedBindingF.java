/*
 * JNA proxy to an idp-shared native function of two arguments returning an int status.
 */
package util.oob.jna;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBindingF extends Library {
	public static IdpSharedBindingF instance = Native.loadLibrary("idp-shared", IdpSharedBindingF.class);
	int _QVyRGUzrB1gKaVAVg9pph6(Object p0, Object p1);
}

/*
 * JNA binding that loads the native library "idp-shared" when the interface is initialized and
 * exposes one four-argument function.
 */
package util.jna;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedLibrary extends Library {
	IdpSharedLibrary instance = Native.loadLibrary("idp-shared", IdpSharedLibrary.class);

	int _JKb4n2Qq1jBViXvQBCeW3wyNRAs9bYiwU(Object config, Object callback, Object buffer, Object size);
}

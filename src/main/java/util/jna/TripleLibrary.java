/*
 * JNA binding that loads "idp-shared" as its own proxy and exposes one three-argument native
 * function.
 */
package util.jna;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface TripleLibrary extends Library {
	TripleLibrary instance = Native.loadLibrary("idp-shared", TripleLibrary.class);

	int _AUFaEesvDbATxSEtUHF3g399Wh9LWPnys(Object config, Object keyPointer, Object valuePointer);
}

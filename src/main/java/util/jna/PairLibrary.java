/*
 * JNA binding that loads "idp-shared" as its own proxy and exposes one two-argument native
 * function.
 */
package util.jna;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface PairLibrary extends Library {
	PairLibrary instance = Native.loadLibrary("idp-shared", PairLibrary.class);

	int _96GkERfKh1Emq3sBnmcaukMx9pT7B21Jf(Object config, Object callback);
}

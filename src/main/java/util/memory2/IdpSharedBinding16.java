/*
 * Exposes one single-argument idp-shared function through JNA; JNA looks up the symbol matching
 * the method name.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding16 extends Library {
    IdpSharedBinding16 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding16.class
    );

    int _aRFCeqe7D7P23zB9P7NMXdtc45e9oaduSgVGZD6mcnH(Object arg0);
}

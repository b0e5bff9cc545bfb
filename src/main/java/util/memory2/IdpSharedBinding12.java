/*
 * Exposes a one-argument function of the native idp-shared library through JNA and returns its int
 * result directly.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding12 extends Library {
    IdpSharedBinding12 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding12.class
    );

    int _aRFCeqe7D7P23zB9P7NMXdtc45e9oadu7u1p4noHtag(Object arg0);
}

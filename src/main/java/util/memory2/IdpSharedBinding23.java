/*
 * Binds a single-argument idp-shared function through JNA, loading the library when the interface
 * initializes.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding23 extends Library {
    IdpSharedBinding23 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding23.class
    );

    int _aRFCeqe7D7P23zB9P7NMXdtc45e9oadu6rwEhPzQmRu(Object arg0);
}

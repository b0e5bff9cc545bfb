/*
 * Binds one idp-shared function through JNA that takes three objects; the call runs through the
 * shared INSTANCE proxy.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding02 extends Library {
    IdpSharedBinding02 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding02.class
    );

    int _DpyeEcyKbppXmdMXryLK9w(Object arg0, Object arg1, Object arg2);
}

/*
 * Binds a four-argument function of the native idp-shared library; JNA marshals the object
 * arguments and returns the int result unchanged.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding17 extends Library {
    IdpSharedBinding17 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding17.class
    );

    int _EwD2zn8sX5VRF2qrTPV4srBbAsH7JdCAX7khczMUPXYw(Object arg0, Object arg1, Object arg2, Object arg3);
}

/*
 * Maps one two-argument function of idp-shared through JNA and returns the native int result
 * directly.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding47 extends Library {
    IdpSharedBinding47 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding47.class
    );

    int _3UUsfCGDQCBiXJ6nDeYJvEB979qbPNSgi(Object arg0, Object arg1);
}

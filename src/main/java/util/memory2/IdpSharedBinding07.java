/*
 * Maps one two-argument idp-shared function through JNA and exposes it via the INSTANCE proxy
 * loaded with the interface.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding07 extends Library {
    IdpSharedBinding07 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding07.class
    );

    int _6UhLhuzHbxo(Object arg0, Object arg1);
}

/*
 * Binds a three-argument native idp-shared function through JNA, reached through the INSTANCE
 * proxy loaded at class initialization.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding31 extends Library {
    IdpSharedBinding31 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding31.class
    );

    int _Cd3cjfaT4UqmnKUrnXYVKBtPeTXPczxMB(Object arg0, Object arg1, Object arg2);
}

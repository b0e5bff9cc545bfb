/*
 * Maps one three-argument native idp-shared function via JNA, reached through the INSTANCE proxy
 * created at class load.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding42 extends Library {
    IdpSharedBinding42 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding42.class
    );

    int _5cpc72HoE2Lqw7kG6mDysuXAfvFH9pZEz(Object arg0, Object arg1, Object arg2);
}

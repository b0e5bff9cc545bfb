/*
 * Exposes a two-argument native idp-shared function via JNA, with the library loaded when INSTANCE
 * initializes.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding36 extends Library {
    IdpSharedBinding36 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding36.class
    );

    int _5AczpThtiXcj5KfxLghh2eD8wBRsqidg7(Object arg0, Object arg1);
}

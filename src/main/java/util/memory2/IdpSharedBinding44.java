/*
 * Exposes a three-argument function of the native idp-shared library through JNA, loaded when
 * INSTANCE initializes.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding44 extends Library {
    IdpSharedBinding44 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding44.class
    );

    int _24ksh12t63KSkoYpzB5cnh(Object arg0, Object arg1, Object arg2);
}

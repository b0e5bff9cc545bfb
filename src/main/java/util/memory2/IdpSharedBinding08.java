/*
 * Exposes a four-argument function of the native idp-shared library; JNA converts each object
 * argument to a native value and returns an int.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding08 extends Library {
    IdpSharedBinding08 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding08.class
    );

    int _PWBWScc7zRWrBEGd9AYqjADnqvjsXdkPubYeYnBgRdF(Object arg0, Object arg1, Object arg2, Object arg3);
}

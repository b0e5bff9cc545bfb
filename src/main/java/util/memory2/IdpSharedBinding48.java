/*
 * Binds a seven-argument function of the native idp-shared library through JNA; each object
 * argument is marshalled by its runtime type, and the int result returns unchanged.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding48 extends Library {
    IdpSharedBinding48 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding48.class
    );

    int _5cpc72HoE2LfB9i83WtnxvyM9mRFESAHT(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6);
}

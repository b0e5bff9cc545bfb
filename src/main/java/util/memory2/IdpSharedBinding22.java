/*
 * Maps one four-argument function of the native idp-shared library; JNA resolves it by method name
 * when INSTANCE is used.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding22 extends Library {
    IdpSharedBinding22 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding22.class
    );

    int _5cpc72HoE2LqG3WWgBvfmSmzp88htT5Rz(Object arg0, Object arg1, Object arg2, Object arg3);
}

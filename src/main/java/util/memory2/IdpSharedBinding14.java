/*
 * Maps a single-argument function of the idp-shared library; calls go through INSTANCE and return
 * the native int.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding14 extends Library {
    IdpSharedBinding14 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding14.class
    );

    int _HZUYY9za4x3RG2x4RnGahuAcoGz1WQ2zsmDwkZQpLxo2(Object arg0);
}

/*
 * Exposes one function of the native idp-shared library through JNA: it takes three objects and
 * returns the native int result.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding01 extends Library {
    IdpSharedBinding01 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding01.class
    );

    int _9ad9xav2vFU3QguDpyu1Q6FsAdayPTtvHmA2mCYp3nfA(Object arg0, Object arg1, Object arg2);
}

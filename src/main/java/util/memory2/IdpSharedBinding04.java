/*
 * Binds a four-argument idp-shared function through JNA; loading happens when INSTANCE is
 * initialized, so a missing library fails there.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding04 extends Library {
    IdpSharedBinding04 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding04.class
    );

    int _9ad9xav2vFU3QguDpyu1Q5pXoBgpA9dyRfPcGzBjGSUv(Object arg0, Object arg1, Object arg2, Object arg3);
}

/*
 * Maps one four-argument function of the native idp-shared library, loaded through JNA when
 * INSTANCE is first initialized.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding26 extends Library {
    IdpSharedBinding26 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding26.class
    );

    int _9ad9xav2vFU3QguDpyu1Q6FLtz6bhgQqDK92AQXMbaer(Object arg0, Object arg1, Object arg2, Object arg3);
}

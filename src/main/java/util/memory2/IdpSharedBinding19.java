/*
 * Binds a three-argument function of idp-shared through JNA; if the library cannot be loaded,
 * INSTANCE initialization fails for this interface.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding19 extends Library {
    IdpSharedBinding19 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding19.class
    );

    int _9ad9xav2vFU3QguDpyu1Q6MWFjfNaQiYSv7E5jdjdpd7(Object arg0, Object arg1, Object arg2);
}

/*
 * Exposes an eight-argument function of the native idp-shared library through JNA; every object
 * argument is converted to a native value by its runtime type, and the int result is returned
 * directly.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding24 extends Library {
    IdpSharedBinding24 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding24.class
    );

    int _A4zRTYzrV8s7edmty1xeGwbrgJ7QzNuESX5U5zYNp7mx(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7);
}

/*
 * Maps one three-argument function of idp-shared through JNA, reached through INSTANCE, which
 * loads the library at class initialization.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding10 extends Library {
    IdpSharedBinding10 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding10.class
    );

    int _88sz9XXbKdXeaE36bWMh7mGNXYj4p86id(Object arg0, Object arg1, Object arg2);
}

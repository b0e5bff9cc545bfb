/*
 * Binds a five-argument function of idp-shared through JNA; every object argument is marshalled by
 * its runtime type, and the result is an int.
 */
package util.memory2;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding41 extends Library {
    IdpSharedBinding41 INSTANCE = Native.loadLibrary(
            "idp-shared",
            IdpSharedBinding41.class
    );

    int _GvGJpNU4Ywv3eRdaf4oaHLBkMD4htzerh(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4);
}

/*
 * Binds through JNA to the idp-shared library's nine-argument, int-returning export; JNA maps each
 * argument's type at call time, and the method name must match the export.
 */
package util.nativebind;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeBindingG extends Library {

    NativeBindingG INSTANCE = Native.loadLibrary("idp-shared", NativeBindingG.class);
    int _DsYq2GZKdciEYtXyNY2HP6(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9);
}

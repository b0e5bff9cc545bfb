/*
 * Binds through JNA to the idp-shared library's five-argument, int-returning export whose name
 * must match this method exactly.
 */
package util.nativebind;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeBindingL extends Library {

    NativeBindingL INSTANCE = Native.loadLibrary("idp-shared", NativeBindingL.class);
    int _DsYq2GZKdchs6waD6bfQXu(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}

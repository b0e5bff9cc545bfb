/*
 * Binds through JNA to the idp-shared library's eight-argument, int-returning export; JNA maps
 * each argument's type at call time, and the method name must match.
 */
package util.nativebind;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeBindingI extends Library {

    NativeBindingI INSTANCE = Native.loadLibrary("idp-shared", NativeBindingI.class);
    int _2PP2WVpiKSRA3EEqfsaA3k8mnTNi6WvhELq2tWhdzrcY(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8);
}

/*
 * Binds through JNA to the idp-shared library's four-argument, int-returning export matching the
 * method name exactly.
 */
package util.nativebind;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeBindingC extends Library {

    NativeBindingC INSTANCE = Native.loadLibrary("idp-shared", NativeBindingC.class);
    int _2ssrBYdkXPNdN2CsAqjVinWAg6Kdg9rEu(Object arg1, Object arg2, Object arg3, Object arg4);
}

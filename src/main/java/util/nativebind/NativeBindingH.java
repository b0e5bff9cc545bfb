/*
 * Binds through JNA to the idp-shared library's five-argument, int-returning export; the method
 * name must match the export exactly.
 */
package util.nativebind;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeBindingH extends Library {

    NativeBindingH INSTANCE = Native.loadLibrary("idp-shared", NativeBindingH.class);
    int _AW9iH8Qdcz9Y6fK7mMJRFoThV4SZdqtum(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}

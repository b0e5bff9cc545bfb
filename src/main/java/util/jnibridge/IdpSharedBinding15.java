/*
 * Loads idp-shared through JNA and exposes one two-argument native function returning an int.
 */
package util.jnibridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding15 extends Library {
    IdpSharedBinding15 instance = Native.loadLibrary("idp-shared", IdpSharedBinding15.class);
    int _7n9w1VQQ9t1sFpBUPoUvQ9(Object p0, Object p1);
}

/*
 * JNA library proxy for idp-shared that exposes a single four-argument native function returning
 * int.
 */
package util.jnibridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding14 extends Library {
    IdpSharedBinding14 instance = Native.loadLibrary("idp-shared", IdpSharedBinding14.class);
    int _BKxHrKWf2jSM2CHRHL3HSTib6JURRygUsroPQVFuXvwL(Object p0, Object p1, Object p2, Object p3);
}

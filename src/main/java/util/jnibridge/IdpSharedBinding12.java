/*
 * JNA interface whose shared instance loads idp-shared and exposes a two-argument int function.
 */
package util.jnibridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding12 extends Library {
    IdpSharedBinding12 instance = Native.loadLibrary("idp-shared", IdpSharedBinding12.class);
    int _D77kJfwkbn5UJDdtnZxnBCnmPSud6pvzkiw8p5Y8Hv6E(Object p0, Object p1);
}

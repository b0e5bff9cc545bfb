/*
 * Binds a two-argument native function of idp-shared, returning int, through a JNA proxy.
 */
package util.jnibridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding5 extends Library {
    IdpSharedBinding5 instance = Native.loadLibrary("idp-shared", IdpSharedBinding5.class);
    int _61Fb47uRs8GoF8Gi6yrbsXpBFodFaMW9o(Object p0, Object p1);
}

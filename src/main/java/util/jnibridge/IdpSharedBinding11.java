/*
 * Binds one two-argument, int-returning native function from idp-shared through a JNA library
 * proxy.
 */
package util.jnibridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding11 extends Library {
    IdpSharedBinding11 instance = Native.loadLibrary("idp-shared", IdpSharedBinding11.class);
    int _EzJNCd7C4ztiu1uqd7G9zYv4TtwUtWFo4(Object p0, Object p1);
}

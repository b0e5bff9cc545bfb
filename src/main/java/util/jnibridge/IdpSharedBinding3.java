/*
 * Exposes a two-argument, int-returning native function of idp-shared via a JNA proxy instance.
 */
package util.jnibridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding3 extends Library {
    IdpSharedBinding3 instance = Native.loadLibrary("idp-shared", IdpSharedBinding3.class);
    int _EzJNCd7C4ztUqSMTaXQfQmBjwBVGQN9SD(Object p0, Object p1);
}

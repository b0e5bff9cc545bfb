/*
 * Exposes one two-argument native function from idp-shared, returning int, through a JNA-loaded
 * proxy.
 */
package util.jnibridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding9 extends Library {
    IdpSharedBinding9 instance = Native.loadLibrary("idp-shared", IdpSharedBinding9.class);
    int _Gss9mxWU1ksyzFpEtFC3h4woLXPSky8A8(Object p0, Object p1);
}

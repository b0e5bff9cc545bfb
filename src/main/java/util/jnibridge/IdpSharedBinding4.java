/*
 * JNA interface loading idp-shared and mapping one native function taking two arguments, returning
 * int.
 */
package util.jnibridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding4 extends Library {
    IdpSharedBinding4 instance = Native.loadLibrary("idp-shared", IdpSharedBinding4.class);
    int _CiqoUC3HNRmuwpHcRE2NsvXU6u5rjy8yaVnG6DsF7et8(Object p0, Object p1);
}

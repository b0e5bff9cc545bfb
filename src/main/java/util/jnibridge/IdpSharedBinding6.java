/*
 * JNA proxy for idp-shared exposing one native function with two arguments and an int result.
 */
package util.jnibridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding6 extends Library {
    IdpSharedBinding6 instance = Native.loadLibrary("idp-shared", IdpSharedBinding6.class);
    int _BKxHrKWf2jSHBhEuwiYjwNtLjhH7cJhf9f8v5zgsq1C1(Object p0, Object p1);
}

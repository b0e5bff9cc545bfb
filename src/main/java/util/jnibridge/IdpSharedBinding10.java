/*
 * JNA proxy that loads idp-shared and maps one single-argument native function returning int.
 */
package util.jnibridge;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpSharedBinding10 extends Library {
    IdpSharedBinding10 instance = Native.loadLibrary("idp-shared", IdpSharedBinding10.class);
    int _DkBTj4BRKbbyREyEHwpkfuh7KGuMUikYw(Object p0);
}

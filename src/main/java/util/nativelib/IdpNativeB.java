package util.nativelib;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpNativeB extends Library {
   /**
    * Same idp-shared library as IdpNativeA, exposing another four-argument symbol.
    */
   IdpNativeB library = Native.loadLibrary("idp-shared", IdpNativeB.class);

   // method name is the exported symbol in idp-shared
   int _NfP6z1DeA5cubBAidiF4FjmbLBogpJYHQ(Object first, Object second, Object third, Object fourth);
}

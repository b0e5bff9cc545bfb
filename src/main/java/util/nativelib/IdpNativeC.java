package util.nativelib;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface IdpNativeC extends Library {
   /**
    * Same idp-shared library; this interface exposes one four-argument entry point.
    */
   IdpNativeC library = Native.loadLibrary("idp-shared", IdpNativeC.class);

   // method name is the exported symbol in idp-shared
   int _NfP6z1DeA5cXt7GLP1z9V9ndVcaUEr62b(Object first, Object second, Object third, Object fourth);
}

/*
 * Holds the shared AuthHandle under which KeyRegistry registers its curve factory.
 */
package util.keys;

import util.lib.crypto.encoding.AuthHandle;

public interface Defaults
{
   static final AuthHandle EMPTY_OID = new AuthHandle("");

} /* class Defaults */

/*
 * Maps data and a key to transformed bytes, or throws SessionException.
 */
package util.crypto2;

import util.auth.session.SessionException;

public interface Transformer {
  byte[] transform(byte[] data, byte[] key)
      throws SessionException;
}

/*
 * SecureRandom whose nextBytes fills buffers through SecureBytes.fill.
 */
package util.crypto3;

import java.security.SecureRandom;

import util.crypto.SecureBytes;

public class RandomSource extends SecureRandom {

	@Override
	public synchronized void nextBytes(byte[] buf) {
		SecureBytes.fill(buf);
	}

}

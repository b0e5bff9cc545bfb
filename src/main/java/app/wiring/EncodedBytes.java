/*
 * Encoder output holding a byte array, returned as the same reference by getData.
 */
package app.wiring;

import core.sdk.app.encoding.Encoder;

public class EncodedBytes extends Encoder.Output {
    public final byte[] data;

    public EncodedBytes(final byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}

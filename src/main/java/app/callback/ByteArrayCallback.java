/*
 * Single-method callback that receives a byte array through accept.
 */
package app.callback;

public interface ByteArrayCallback {
    void accept(byte[] bytes);
}

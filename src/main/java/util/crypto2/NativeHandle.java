/*
 * Wraps a JNA pointer to a native context so the bridge can be queried through it. The constructor
 * copies the pointer's address into a NativePointer, and valueOf reads an integer code for that
 * context from NativeBridge.
 */
package util.crypto2;

import com.gemalto.idp.mobile.core.IdpException;
import com.sun.jna.Pointer;
import util.handles.Handle;
import util.handles.NativeBridge;
import util.crypto.StringDecoder;

/** Native implementation of the handle. */
public class NativeHandle implements Handle {
  // running state of the parity checks below; the checks are not expected to fire
  private static int counter = 1;
  private static int lastIndex;

  private NativePointer handle;

  public NativeHandle(Pointer ctx) {
    handle = new NativePointer(ctx);
  }

  public Pointer getHandle() {
    int next = counter + 63;
    lastIndex = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return handle;
  }

  @Override
  public int valueOf() {
    counter = (lastIndex + 67) % 128;
    final int val = NativeBridge.INSTANCE.getCode(this.handle);
    int next = lastIndex + 43;
    counter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return val;
  }

  public class NativePointer extends Pointer {
    private static int counter = 1;
    private static int lastState;

    public NativePointer(Pointer p) {
      // Only the raw address is copied, so both pointers address the same native memory.
      super(Pointer.nativeValue(p));
    }

    @Override
    public void finalize() {
      lastState = (counter + 41) % 128;
      try {
        // Queries the context's status at finalization; any IdpException is swallowed so
        // super.finalize is still reached.
        StringDecoder.raiseError(NativeBridge.INSTANCE.queryStatus(this));
      } catch (final IdpException e) {
        // ignored
      } finally {
        try {
          super.finalize();
        } catch (Throwable ignored) {
          // ignored
        }
      }
      counter = (lastState + 47) % 128;
    }
  }
}

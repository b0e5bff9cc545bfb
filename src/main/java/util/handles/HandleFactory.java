/*
 * Opens native objects from a serialised string, optionally with a message id, through the native
 * bridge. Each call passes the bridge's status to StringDecoder.raiseError, whose exceptions the
 * methods declare or catch, and wraps the address left in a PointerByReference. openHandle,
 * openHandleWithData and openRawHandle wrap it as a NativeHandle (Handle); the other three wrap it
 * as a BufferHandle (SessionInfo). Every method also recomputes the two static counters from each
 * other's current values without synchronisation, so concurrent calls interleave those updates.
 * openRawHandle and openBuffer pass on only storage errors; the other four propagate every
 * declared checked error.
 */
package util.handles;

import com.gemalto.idp.mobile.core.IdpStorageException;
import com.gemalto.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.gemalto.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.sun.jna.ptr.PointerByReference;

import util.crypto.StringDecoder;
import util.crypto2.BufferHandle;
import util.crypto2.NativeHandle;
import util.auth.session.SessionException;

public class HandleFactory {

    // Control-flow counters, kept modulo 128.
    private static int cycle = 1;
    private static int phase = 0;

    /**
     * Opens a handle with the native backend using the given serialised_handle
     * as input.
     */
    public static Handle openHandle(String serialised_handle)
            throws IdpStorageException,
                   PasswordManagerException, 
                   DeviceFingerprintException,
                   SessionException {
         
        // The native call stores the new object's address in handle_ref; getValue reads it only
        // after raiseError has returned, so a failing call never reaches the wrapping step.
        final PointerByReference handle_ref = new PointerByReference();
        StringDecoder.raiseError(
            NativeBridge.INSTANCE.createHandle(handle_ref, serialised_handle)
        );
            
        Handle ret = new NativeHandle(handle_ref.getValue());
        int current = phase;
        // Computes next = phase + 83: doubled is 2*(phase|0x53), negated is -(phase^0x53), and
        // (a&b)+(a|b) equals a+b, so with phase 0 both next and cycle become 83.
        int doubled = (current ^ 0x53 | current & 0x53) << 1;
        int negated = -(~current & 0x53 | current & ~0x53);
        int next = (doubled & negated) + (negated | doubled);
        cycle = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return ret;
    }
    
    /**
     * Opens a handle with the native backend using the given serialised_handle
     * and message_id as input.
     */
    public static Handle openHandleWithData(String serialised_handle, byte[] message_id)
            throws IdpStorageException,
                   PasswordManagerException, 
                   DeviceFingerprintException,
                   SessionException {

        final PointerByReference handle_ref = new PointerByReference();
        int message_id_len = 0;
        // A null message_id is sent to the native side with length 0; otherwise its array length
        // is sent with it.
        if (message_id == null) {
            int current = phase;
            int mixed = current ^ 0x23;
            // Reduces to cycle = (phase + 35) % 128, because (c&k | c^k) is c|k and 2*(c|k) -
            // (c^k) is c+k; the next line adds 0x49 in the same way, so phase 0 gives cycle 35 and
            // then phase 108.
            int next = (((current & 0x23 | mixed) << 1) - ~-mixed - 1) % 128;
            cycle = next;
            phase = ((next & ~0x49 | ~next & 0x49) - ~((next & 0x49) << 1) - 1) % 128;
        } else {
            message_id_len = message_id.length;
            int current = phase;
            // Equals (phase + 109) % 128, since 2*(phase|0x6d) minus (phase^0x6d) is phase plus
            // 0x6d.
            cycle = (((current | 0x6d) << 1) - (current ^ 0x6d)) % 128;
        }

        StringDecoder.raiseError(
            NativeBridge.INSTANCE.connect(
                handle_ref,
                serialised_handle,
                message_id,
                message_id_len
            )
        );

        Handle ret = new NativeHandle(handle_ref.getValue());
        int current = cycle;
        // (c&0x53) + (c|0x53) is c + 83, so phase becomes (cycle + 83) % 128; cycle 35 gives 118.
        phase = ((current & 0x53) + (current | 0x53)) % 128;
        return ret;
    }
   
    /**
     * Opens a handle with the native backend using the given serialised_handle
     * as input.
     */
    public static Handle openRawHandle(String serialised_handle)
            throws IdpStorageException {
         
        final PointerByReference handle_ref = new PointerByReference();
        // Storage errors from raiseError leave the method; the other three checked kinds are
        // caught below, and when that happens the counter step inside the try is skipped.
        try {
            StringDecoder.raiseError(
                NativeBridge.INSTANCE.openStream(handle_ref, serialised_handle)
            );
            int current = phase;
            int masked = current & 0x15;
            // masked plus (current^0x15 | masked) is (current&0x15) + (current|0x15), i.e. phase +
            // 21.
            cycle = (masked + (current ^ 0x15 | masked)) % 128;
        }
        catch(PasswordManagerException
              | DeviceFingerprintException
              | SessionException swallowed_stateful_errors){
            // only storage errors are passed on
        }
            
        Handle ret = new NativeHandle(handle_ref.getValue());
        int current = cycle;
        // Equals cycle + 35 by the same identity 2*(c|k) - (c^k) = c + k.
        int next = ((current | 0x23) << 1) - (current ^ 0x23);
        phase = next % 128;
        if (next % 2 != 0) {
            int unreachable = 97 / 0;
        }
        return ret;
    }
    
    public static SessionInfo openBuffer(String serialised_handle)
            throws IdpStorageException {
         
        final PointerByReference handle_ref = new PointerByReference();
        // Same error split as openRawHandle, but the native openSession call fills the pointer and
        // the result is wrapped as a BufferHandle.
        try {
            StringDecoder.raiseError(
                NativeBridge.INSTANCE.openSession(handle_ref, serialised_handle)
            );
            int current = cycle;
            int masked = current & 0x35;
            // ~-(-x) is ~x, which is -x-1, so this reduces to masked + (cycle|0x35), i.e. cycle +
            // 53.
            phase = (masked - ~-(-(current ^ 0x35 | masked)) - 1) % 128;
        }
        catch(PasswordManagerException
              | DeviceFingerprintException
              | SessionException swallowed_stateful_errors){
            // only storage errors are passed on
        }
            
        SessionInfo ret = new BufferHandle(handle_ref.getValue());
        int current = phase;
        int masked = current & 0x2f;
        int mixed = current ^ 0x2f | masked;
        // (masked&mixed) + (mixed|masked) is masked + mixed, i.e. (p&0x2f) + (p|0x2f) = phase +
        // 47.
        int next = (masked & mixed) + (mixed | masked);
        cycle = next % 128;
        if (next % 2 == 0) {
            int unreachable = 9 / 0;
        }
        return ret;
    }

    public static SessionInfo openFlaggedHandle(String serialised_handle)
            throws IdpStorageException,
                   PasswordManagerException, 
                   DeviceFingerprintException,
                   SessionException {

        final PointerByReference handle_ref = new PointerByReference();
        // Unlike openBuffer, every checked error from the native openHandle call reaches the
        // caller.
        StringDecoder.raiseError(
            NativeBridge.INSTANCE.openHandle(handle_ref, serialised_handle)
        );
            
        SessionInfo ret = new BufferHandle(handle_ref.getValue());
        int current = phase;
        // Reduces to phase + 23, since the subtracted term is phase^0x17.
        int next = ((current | 0x17) << 1) - (~current & 0x17 | current & ~0x17);
        cycle = next % 128;
        if (next % 2 == 0) {
            int unreachable = 56 / 0;
        }
        return ret;
    }

    public static SessionInfo openBufferWithData(String serialised_handle, byte[] message_id)
            throws IdpStorageException,
                   PasswordManagerException, 
                   DeviceFingerprintException,
                   SessionException {

        final PointerByReference handle_ref = new PointerByReference();
        int message_id_len = 0;
        if (message_id == null) {
            int current = cycle;
            int ored = current | 0x47;
            int doubled = ored << 1;
            int negated = -(~(current & 0x47) & ored);
            // doubled plus negated is 2*(c|0x47) - (c^0x47) = cycle + 71, and the next line adds
            // 117 to that new phase; starting from cycle 0 this gives phase 71 and cycle
            // (71+117)%128 = 60.
            int next = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
            phase = next;
            int combined = next | 0x75;
            cycle = ((combined << 1) - (combined & ~(next & 0x75))) % 128;
        } else {
            message_id_len = message_id.length;
            int current = phase;
            int masked = current & 0x39;
            // Equals phase + 57 (0x39), by (c&k) + (c|k) = c + k.
            cycle = (masked + (current ^ 0x39 | masked)) % 128;
        }

        StringDecoder.raiseError(
            NativeBridge.INSTANCE.openChannel(
                handle_ref,
                serialised_handle,
                message_id,
                message_id_len
            )
        );

        SessionInfo ret = new BufferHandle(handle_ref.getValue());
        // ~x is -x-1, so -2 - ~(cycle+108) is cycle + 107; cycle 60 gives phase 39.
        int next = -2 - ~(cycle + 108);
        phase = next % 128;
        if (next % 2 != 0) {
            int unreachable = 55 / 0;
        }
        return ret;
    }
}

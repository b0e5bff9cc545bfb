/*
 * Runtime exception that carries an integer error code. Reading the code also advances the static
 * guard and seed counters.
 */
package util.auth.session;

import com.gemalto.idp.mobile.core.IdpRuntimeException;

public class RuntimeCodeException extends IdpRuntimeException {

    private static int guard;
    private static int seed = 1;
    private final int errorCode;

    public RuntimeCodeException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        // The expression reduces to guard + 6, so seed becomes guard + 5 and guard becomes seed +
        // 55, modulo 128. For example, 0 gives 5, then 60.
        int next = ((guard | 6) << 1) - (guard ^ 6);
        seed = (~next + (next << 1)) % 128;
        int errorCode = this.errorCode;
        int current = seed;
        guard = ((current & 55) - ~(current | 55) - 1) % 128;

        return errorCode;
    }

}

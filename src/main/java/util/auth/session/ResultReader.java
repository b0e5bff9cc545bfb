package util.auth.session;

import util.crypto.StringDecoder;

/**
 * Reads values from ContextProvider; a value reads as 0 when its status check fails.
 */
public class ResultReader {
    private static int guard;
    private static int seed = 1;

    /**
     * Returns the first value.
     *
     * @return [long] first value as unsigned int
     */
    public static long readFirstResult() {
        int[] result = new int[1];
        seed = (guard + 101) % 128;
        int status = ContextProvider.instance.getFirstValue(result);

        try {
            StringDecoder.raiseError(status);
            seed = (guard + 27) % 128;
        }
        catch (Exception exception) {
            result[0] = 0;
        }

        int a32 = result[0];
        long unsignedA32 = a32 & 0xffffffffL;
        seed = ((guard ^ 109) + ((guard & 109) << 1)) % 128;

        return unsignedA32;
    }

    /**
     * Returns the second value.
     *
     * @return [long] second value as unsigned int
     */
    public static long readSecondResult() {
        int[] result = new int[1];
        guard = (seed + 29) % 128;
        int authStatus = ContextProvider.instance.getSecondValue(result);

        try {
            StringDecoder.raiseError(authStatus);
        }
        catch (Exception exception) {
            result[0] = 0;
            int a32 = result[0];
            long unsignedA32 = a32 & 0xffffffffL;
            guard = ((seed + 37) % 128);

            return unsignedA32;
        }

        guard = (((seed ^ 55) + (((seed & 55) << 1))) % 128);

        int a32 = result[0];
        long unsignedA32 = a32 & 0xffffffffL;
        guard = (seed + 37) % 128;

        return unsignedA32;
    }
}

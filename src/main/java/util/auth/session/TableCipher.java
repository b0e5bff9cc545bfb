/*
 * decryptChars runs a 16-round network over pairs of ints with a per-call copy of keyTable and
 * returns chars. It keeps its loop index and both halves in shared CipherState fields. AuthMode
 * builds the random bytes, and on failure it gets the message by invoking, on the
 * SessionException, a method whose name decryptChars produces. The static counters change on every
 * AuthMode call, and some values make it throw NullPointerException through throw null.
 */
package util.auth.session;

import android.view.ViewConfiguration;

import util.codec2.SecureRandomHelper;
import util.auth.support.crypto.Decryptor;
import util.auth.support.errors.AuthException2;
import util.auth.support.state.CipherState;

//Fills a buffer with random bytes.
//A SessionException from the random source is reported as an AuthException2.
public class TableCipher implements Decryptor {

    private static int mode = 1;
    private static int lastState;
    private static int phase;
    private static int cursor;
    /**
     * decryptChars uses entries 0 to 15 as round keys and 16 and 17 for the final XOR.
     */
    private static int[] keyTable;

    static {
        // keyTable is set before any decryptChars call. cursor defaults to 0, so mode becomes 69.
        initTable();
        phase = 0;
        lastState = 1;
        mode = (cursor + 69) % 128;
    }

    /**
     * Each step reads two ints, so inputInts.length must be even. Two ints yield four chars, and
     * length may take at most twice inputInts.length.
     */
    public static String decryptChars(int[] inputInts, int length) {

        // The loop index and halves are static CipherState fields, so this lock keeps concurrent
        // callers from overwriting each other.
        synchronized (CipherState.values) {
            //Initializing arrays.
            char[] blockChars = new char[4];
            char[] resultChars = new char[inputInts.length << 1];
            int[] expandedKey = TableCipher.keyTable.clone();

            CipherState.AuthResultCode = 0;

            while (CipherState.AuthResultCode < inputInts.length) {
                int firstByte = CipherState.AuthResultCode;

                //Splitting two ints into four chars.
                blockChars[0] = (char) (inputInts[firstByte] >> 16);
                // Each int splits into its high and low 16 bits and rejoins unchanged. For
                // example, 0x12345678 gives 0x1234 and 0x5678, then 0x12345678 again.
                blockChars[1] = (char) inputInts[firstByte];
                blockChars[2] = (char) (inputInts[firstByte + 1] >> 16);
                blockChars[3] = (char) inputInts[firstByte + 1];
                CipherState.AuthInput = (blockChars[0] << 16) + blockChars[1];
                CipherState.valueOf = (blockChars[2] << 16) + blockChars[3];

                //Rounds (16)
                CipherState.AuthMode(expandedKey);
                // Each round XORs the left half with its round key, XORs CipherState.AuthMode of
                // the left into the right, then swaps the halves.
                for(int i = 0; i < 16; i++) {
                    CipherState.AuthInput ^= expandedKey[i];
                    CipherState.valueOf = CipherState.AuthMode(CipherState.AuthInput) ^ CipherState.valueOf;
                    int a_copy = CipherState.AuthInput;
                    CipherState.AuthInput = CipherState.valueOf;
                    CipherState.valueOf = a_copy;
                }

                //Result
                int a_copy = CipherState.AuthInput;
                // This swap cancels the last round's swap before the two final key XORs.
                CipherState.AuthInput = CipherState.valueOf;
                CipherState.valueOf = a_copy;
                CipherState.valueOf ^= expandedKey[16];
                CipherState.AuthInput ^= expandedKey[17];

                //Parsing to char.
                blockChars[0] = (char) (CipherState.AuthInput >>> 16);
                blockChars[1] = (char) CipherState.AuthInput;
                blockChars[2] = (char) (CipherState.valueOf >>> 16);
                blockChars[3] = (char) CipherState.valueOf;
                CipherState.AuthMode(expandedKey);

                //Joining block into array.
                firstByte = CipherState.AuthResultCode;
                // The output offset is twice the input index. For example, index 2 fills chars 4
                // through 7.
                resultChars[firstByte << 1] = blockChars[0];
                resultChars[(firstByte << 1) + 1] = blockChars[1];
                resultChars[(firstByte << 1) + 2] = blockChars[2];
                resultChars[(firstByte << 1) + 3] = blockChars[3];

                CipherState.AuthResultCode = firstByte + 2;
            }
            return new String(resultChars, 0, length);
        }


    }

    //Sets the key table used by decryptChars.
    public static void initTable() {
        TableCipher.keyTable = new int[] {};
    }

    //Overwrites the request with random bytes of the same length.
    @Override
    public void AuthMode(byte[] request) throws AuthException2 {

        int state = lastState;
        phase = (state + 99) % 128;

        if(request != null) {
            // For example, lastState 1 gives check 84, which is even, so execution continues with
            // phase 84.
            int check = state + 83;
            phase = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            if (request.length != 0) {
                byte[] randomBytes;
                try {
                    SecureRandomHelper rndHelper = new SecureRandomHelper();
                    randomBytes = rndHelper.randomBytes(request.length);
                } catch (SessionException e) {
                    String message;
                    try {
                        // The fetched message and e.a() are passed to AuthException2. Reflective
                        // failures are rethrown unwrapped.
                        String methodName = TableCipher.decryptChars(new int[] {},
                                10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
                        message = (String) SessionException.class.getMethod(methodName, new Class[] {})
                                .invoke(e, new Object[] {});
                    } catch (Throwable aw) {
                        Throwable f = aw.getCause();

                        if (f != null) {
                            throw sneakyThrow(f);
                        } else {
                            throw sneakyThrow(aw);
                        }
                    }
                    int resultCode = e.a();
                    throw new AuthException2(message, resultCode);
                }

                //Copying.
                lastState = (phase + 23) % 128;
                int i = 0;
                while (i < request.length) {
                    int round = lastState + 43;
                    phase = round % 128;

                    request[i] = randomBytes[i];
                    if (round % 2 != 0) {
                        i += 112;
                    } else {
                        i++;
                    }
                }
            }
        }

        // Both counters advance once more on every path that does not throw.
        int next = (phase + 81) % 128;
        lastState = next;
        phase = (next + 55) % 128;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

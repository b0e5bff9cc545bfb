/*
 * Builds 62 fixed strings once, when the class loads, and hands them out through static accessors.
 * The static block first fills a char table and a long key. It then cuts the table into contiguous
 * slices, XORs each slice in decrypt, interns the result and stores it in a private field. Each
 * public accessor returns one of those fields, often not the field that shares its name, and
 * advances the shared counters state and index modulo 128. Many accessors branch on the parity of
 * a counter sum, so whether a call returns depends on the order of earlier calls.
 */
package util.pinauth;

import java.nio.ByteBuffer;

public final class PinAuthStrings {
    // Character table the strings are decoded from
    private static char[] encrypted;
    /**
     * Multiplied by the character position in decrypt. Only its low 16 bits affect the result,
     * because the XOR is cast to char.
     */
    private static long key;
    // Counters that decide the parity checks in the accessors
    private static int state = 1;
    /**
     * Starts at 0 and nothing in the static block writes it, so every decrypt call during class
     * loading sees 0.
     */
    private static int index;

    /**
     * Must run before any decrypt call, since decrypt reads both key and encrypted, which is why
     * the static block calls it first. It is public, so a later call replaces the table and key,
     * but strings already stored in fields keep their values.
     */
    public static void PinRuleIdentical() {
        try {
            key = 7677741470509293129l;
            char[] table = new char[3213];
            // A wrapped buffer defaults to big-endian order, so the char view reads each pair of
            // bytes as one char with the first byte high.
            ByteBuffer.wrap("".getBytes("ISO-8859-1"))
                    .asCharBuffer()
                    .get(table, 0, 3213);
            encrypted = table;
        } catch (Throwable exception) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow, so the
            // method needs no throws clause.
            throw PinAuthStrings.sneakyThrow(exception);
        }
    }

    // XORs a slice of the table with the key (scaled by position) and the mask
    private static String decrypt(int offset, int length, char mask) {
        char[] buffer = new char[length];
        for (int i = 0; i < length; ++i) {
            // Writes state without reading it. The value is the same on every pass because index
            // does not change inside the loop.
            state = (index + 61) % 128;
            // At i = 0 the product is zero, so the first char is just the table char XOR mask, and
            // with mask '\0' it is the table char itself. The long XOR is cut to its low 16 bits
            // by the cast.
            buffer[i] = (char) (encrypted[offset + i] ^ (i * key) ^ mask);
        }
        String decryptedString = new String(buffer);
        // Only an odd sum reaches the return. During class loading index is 0, so next is 47 and
        // every call returns.
        int next = index + 47;
        state = next % 128;
        if (next % 2 == 0) {
            int failure = 0 / 0;
        }
        return decryptedString;
    }

    static {
        // Must come first, because every decrypt below reads the table and key it sets.
        PinRuleIdentical();
        // The slices are contiguous: each offset is the previous offset plus its length, for
        // example 0 + 63 = 63 and 63 + 69 = 132. The last slice, 3197 + 16, ends exactly at the
        // table length 3213. intern returns the pooled instance, so equal strings share one
        // object.
        values = decrypt(0, 63, '\uc0ef').intern();
        // With mask '\0' only the table char and the position term remain, since XOR with zero
        // changes nothing.
        AuthResultCode = decrypt(63, 69, '\0').intern();
        AuthInput = decrypt(132, 68, '\u57e6').intern();
        AuthMode = decrypt(200, 21, '\u3b60').intern();
        valueOf = decrypt(221, 140, '\ue44f').intern();
        AuthService = decrypt(361, 74, '\u2df5').intern();
        AuthResultDomain = decrypt(435, 25, '\0').intern();
        isSupported = decrypt(460, 23, '\u30b8').intern();
        getAuthMode = decrypt(483, 20, '\0').intern();
        isConfigured = decrypt(503, 43, '\0').intern();
        getUUID = decrypt(546, 38, '\0').intern();
        isMultiAuthModeEnabled = decrypt(584, 38, '\0').intern();
        Authenticatable = decrypt(622, 37, '\uad8f').intern();
        deactivateAuthMode = decrypt(659, 57, '\udfbc').intern();
        activateAuthMode = decrypt(716, 39, '\0').intern();
        IdpAuthException = decrypt(755, 29, '\0').intern();
        getActivatedModes = decrypt(784, 43, '\0').intern();
        AuthenticationModule = decrypt(827, 58, '\0').intern();
        isAuthModeActive = decrypt(885, 25, '\0').intern();
        create = decrypt(910, 39, '\uc160').intern();
        BioFingerprintAuthMode = decrypt(949, 28, '\ua351').intern();
        Wipeable = decrypt(977, 31, '\0').intern();
        BioFingerprintAuthService = decrypt(1008, 42, '\0').intern();
        wipe = decrypt(1050, 48, '\u404f').intern();
        BioFingerprintAuthInput = decrypt(1098, 48, '\u6652').intern();
        BioFingerprintAuthenticationCallbacks = decrypt(1146, 43, '\u9c77').intern();
        getBioFingerprintContainer = decrypt(1189, 37, '\0').intern();
        onStartFPSensor = decrypt(1226, 44, '\u49a8').intern();
        onError = decrypt(1270, 44, '\uf5da').intern();
        onSuccess = decrypt(1314, 48, '\0').intern();
        BioFingerprintContainer = decrypt(1362, 52, '\ude07').intern();
        onAuthenticationSucceeded = decrypt(1414, 51, '\0').intern();
        onAuthenticationError = decrypt(1465, 50, '\0').intern();
        onAuthenticationHelp = decrypt(1515, 50, '\u02cb').intern();
        onAuthenticationFailed = decrypt(1565, 51, '\0').intern();
        setException = decrypt(1616, 58, '\u8dab').intern();
        getException = decrypt(1674, 82, '\u82d6').intern();
        BioFingerprintResultCode = decrypt(1756, 56, '\u0e13').intern();
        authenticateUser = decrypt(1812, 83, '\u14a8').intern();
        BioFingerprintException = decrypt(1895, 66, '\ue54a').intern();
        BioFingerprintRuntimeException = decrypt(1961, 51, '\ub5d0').intern();
        canAuthenticate = decrypt(2012, 52, '\0').intern();
        BiometricAuthInput = decrypt(2064, 48, '\u156f').intern();
        BiometricAuthService = decrypt(2112, 52, '\ue85d').intern();
        BiometricAuthMode = decrypt(2164, 51, '\u9dd0').intern();
        getBiometricContainer = decrypt(2215, 47, '\0').intern();
        BiometricException = decrypt(2262, 51, '\0').intern();
        BiometricContainer = decrypt(2313, 84, '\uc084').intern();
        BiometricResultCode = decrypt(2397, 68, '\u4b2a').intern();
        BiometricAuthenticationCallbacks = decrypt(2465, 84, '\u6286').intern();
        BiometricRuntimeException = decrypt(2549, 100, '\0').intern();
        clone = decrypt(2649, 45, '\ue4d5').intern();
        hashCode = decrypt(2694, 88, '\0').intern();
        equals = decrypt(2782, 83, '\u1f9b').intern();
        PinAuthInput = decrypt(2865, 67, '\0').intern();
        PinPolicy = decrypt(2932, 64, '\0').intern();
        setPinValidationRules = decrypt(2996, 74, '\uc1b7').intern();
        createAuthInput = decrypt(3070, 62, '\u4899').intern();
        PinAuthService = decrypt(3132, 23, '\0').intern();
        PinAuthMode = decrypt(3155, 20, '\0').intern();
        PinRuleIdentical = decrypt(3175, 22, '\0').intern();
        PinRule = decrypt(3197, 16, '\0').intern();
        // With index still 0 this leaves state at 9, the value the first accessor call starts
        // from.
        state = (index + 9) % 128;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler asks for no throws
     * clause. The cast is erased, so the original throwable is thrown as is. The return type only
     * lets callers write throw, so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Declared after the static block with no initializer, so the value assigned there is kept. An
     * initializer here would run after the block and overwrite it, since static initializers run
     * in textual order.
     */
    private static String values;

    /**
     * Returns the AuthInput field. Right after class loading index is 0, so state becomes 43 and
     * next is 146. That sum is even, so the value is returned; an odd sum ends in a
     * NullPointerException from throw null.
     */
    public static String AuthMode() {
        int current = state = (index + 43) % 128;
        String svalue = AuthInput;
        int next = current + 103;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return svalue;
    }

    private static String AuthResultCode;
    private static String AuthInput;
    private static String AuthMode;
    private static String valueOf;

    /**
     * Returns the valueOf field and only updates state. It has no branch, so it always returns.
     */
    public static String AuthInput() {
        state = (index + 109) % 128;
        return valueOf;
    }

    /**
     * Returns the AuthResultCode field only when index + 91 is odd; the even branch divides by
     * zero before its return.
     */
    public static String valueOf() {
        int next = index + 91;
        state = next % 128;
        if (next % 2 == 0) {
            String svalue = AuthResultCode;
            int failure = 26 / 0;
            return svalue;
        }
        return AuthResultCode;
    }

    /**
     * Returns the AuthMode field. Both state writes use the same index, so the second one decides
     * what state holds afterwards.
     */
    public static String AuthResultCode() {
        String svalue;
        int next = index + 89;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        svalue = AuthMode;
        state = (index + 31) % 128;
        return svalue;
    }

    private static String AuthService;

    /**
     * Both branches load the same field, so parity only decides whether the call finishes. Traced
     * from class load: state 9 gives next 116, which is even, then current 18, also even. So
     * values is returned and index ends at 18.
     */
    public static String values() {
        int current = state;
        String svalue;
        int next = current + 107;
        index = next % 128;
        if (next % 2 != 0) {
            svalue = values;
            int failure = 29 / 0;
        } else {
            svalue = values;
        }
        current += 9;
        index = current % 128;
        if (current % 2 != 0) {
            throw null;
        }
        return svalue;
    }

    private static String AuthResultDomain;

    /**
     * Returns the isSupported field, and only when index + 65 is odd.
     */
    public static String AuthResultDomain() {
        int next = index + 65;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return isSupported;
    }

    private static String isSupported;
    private static String getAuthMode;

    /**
     * Reads state, not index, and returns the AuthService field when state + 37 is even.
     */
    public static String isSupported() {
        int next = state + 37;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return AuthService;
    }

    /**
     * Returns isConfigured with no parity branch.
     */
    public static String AuthService() {
        String svalue;
        svalue = isConfigured;
        index = (state + 105) % 128;
        return svalue;
    }

    private static String isConfigured;

    /**
     * Returns the AuthResultDomain field.
     */
    public static String getAuthMode() {
        String svalue;
        svalue = AuthResultDomain;
        state = (index + 121) % 128;
        return svalue;
    }

    private static String getUUID;
    private static String isMultiAuthModeEnabled;

    /**
     * Returns getAuthMode when state + 87 is even. Example from state 9: next is 96, index becomes
     * 96, then state becomes (96 + 85) mod 128 = 53.
     */
    public static String isConfigured() {
        int next = state + 87;
        int current = next % 128;
        index = current;
        if (next % 2 != 0) {
            throw null;
        }
        String svalue = getAuthMode;
        current += 85;
        state = current % 128;
        return svalue;
    }

    private static String Authenticatable;

    /**
     * Returns the field of the same name and completes only when state + 21 is even.
     */
    public static String isMultiAuthModeEnabled() {
        int next = state + 21;
        index = next % 128;
        if (next % 2 != 0) {
            String svalue = isMultiAuthModeEnabled;
            int failure = 43 / 0;
            return svalue;
        }
        return isMultiAuthModeEnabled;
    }

    private static String deactivateAuthMode;

    /**
     * Returns deactivateAuthMode. The two checks, on state + 65 and state + 87, differ by 22, an
     * even number, so they always agree: either both pass or the first throws.
     */
    public static String Authenticatable() {
        int current = state;
        int next = current + 65;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        String svalue = deactivateAuthMode;
        current += 87;
        index = current % 128;
        if (current % 2 != 0) {
            throw null;
        }
        return svalue;
    }

    private static String activateAuthMode;

    /**
     * Returns activateAuthMode and only moves index.
     */
    public static String deactivateAuthMode() {
        index = (state + 17) % 128;
        return activateAuthMode;
    }

    private static String IdpAuthException;

    /**
     * Returns the Authenticatable field when state + 99 is even.
     */
    public static String activateAuthMode() {
        int next = state + 99;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return Authenticatable;
    }

    private static String getActivatedModes;

    /**
     * Returns getActivatedModes and sets state from index.
     */
    public static String IdpAuthException() {
        String svalue = getActivatedModes;
        state = (index + 57) % 128;
        return svalue;
    }

    private static String AuthenticationModule;

    /**
     * Returns isAuthModeActive and sets state from index.
     */
    public static String getActivatedModes() {
        String svalue = isAuthModeActive;
        state = (index + 45) % 128;
        return svalue;
    }

    private static String isAuthModeActive;

    /**
     * Returns the field of the same name, reaching the plain return only when state + 15 is even.
     */
    public static String AuthenticationModule() {
        int next = state + 15;
        index = next % 128;
        if (next % 2 != 0) {
            String svalue = AuthenticationModule;
            int failure = 3 / 0;
            return svalue;
        }
        return AuthenticationModule;
    }

    private static String create;

    /**
     * Returns IdpAuthException when index + 35 is odd.
     */
    public static String isAuthModeActive() {
        int next = index + 35;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return IdpAuthException;
    }

    private static String BioFingerprintAuthMode;

    /**
     * Returns the create field with no branch.
     */
    public static String create() {
        String svalue = create;
        index = (state + 51) % 128;
        return svalue;
    }

    private static String Wipeable;
    private static String BioFingerprintAuthService;

    /**
     * Returns BioFingerprintAuthenticationCallbacks.
     */
    public static String BioFingerprintAuthMode() {
        String svalue = BioFingerprintAuthenticationCallbacks;
        index = (state + 27) % 128;
        return svalue;
    }

    private static String wipe;
    private static String BioFingerprintAuthInput;

    /**
     * Returns BioFingerprintAuthInput. index is written twice and ends at (state + 55) mod 128
     * when the call returns.
     */
    public static String BioFingerprintAuthService() {
        int current = state;
        String svalue;
        int next = current + 95;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        svalue = BioFingerprintAuthInput;
        current += 55;
        index = current % 128;
        return svalue;
    }

    /**
     * Returns BioFingerprintAuthService, which is read before the check on state + 69.
     */
    public static String BioFingerprintAuthInput() {
        int current = state;
        String svalue = BioFingerprintAuthService;
        int next = current + 69;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return svalue;
    }

    private static String BioFingerprintAuthenticationCallbacks;
    private static String getBioFingerprintContainer;

    /**
     * Returns the wipe field with no branch.
     */
    public static String wipe() {
        String svalue;
        svalue = wipe;
        index = (state + 37) % 128;
        return svalue;
    }

    private static String onStartFPSensor;

    /**
     * Returns getBioFingerprintContainer when state + 81 is even.
     */
    public static String Wipeable() {
        int current = state;
        String svalue;
        svalue = getBioFingerprintContainer;
        int next = current + 81;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return svalue;
    }

    private static String onError;

    /**
     * Returns onStartFPSensor, but only when index + 117 is odd.
     */
    public static String BioFingerprintAuthenticationCallbacks() {
        int next = index + 117;
        state = next % 128;
        if (next % 2 == 0) {
            String svalue = onStartFPSensor;
            int failure = 69 / 0;
            return svalue;
        }
        return onStartFPSensor;
    }

    private static String onSuccess;

    /**
     * Returns BioFingerprintContainer when state + 123 is even.
     */
    public static String getBioFingerprintContainer() {
        int next = state + 123;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return BioFingerprintContainer;
    }

    private static String BioFingerprintContainer;
    private static String onAuthenticationSucceeded;

    /**
     * Returns onError. Taking mod 128 keeps parity, so if next is even then current + 17 is odd.
     * Once the first check passes, the second always passes.
     */
    public static String onStartFPSensor() {
        String svalue;
        int next = state + 61;
        int current = next % 128;
        index = current;
        if (next % 2 != 0) {
            svalue = onError;
            int failure = 21 / 0;
        } else {
            svalue = onError;
        }
        current += 17;
        state = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
        return svalue;
    }

    private static String onAuthenticationError;
    private static String onAuthenticationHelp;

    /**
     * Returns onSuccess.
     */
    public static String onError() {
        String svalue;
        svalue = onSuccess;
        state = (index + 53) % 128;
        return svalue;
    }

    /**
     * Returns onAuthenticationSucceeded, read before the check on index + 3.
     */
    public static String onSuccess() {
        String svalue;
        svalue = onAuthenticationSucceeded;
        int next = index + 3;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return svalue;
    }

    /**
     * Returns onAuthenticationFailed when index + 85 is odd.
     */
    public static String BioFingerprintContainer() {
        int next = index + 85;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return onAuthenticationFailed;
    }

    private static String setException;
    private static String getException;
    private static String onAuthenticationFailed;

    /**
     * Returns onAuthenticationError with no branch. index becomes (state + 13) mod 128, and state
     * ends at the old state + 58, mod 128.
     */
    public static String onAuthenticationSucceeded() {
        String svalue;
        int current = index = (state + 13) % 128;
        svalue = onAuthenticationError;
        state = (current + 45) % 128;
        return svalue;
    }

    private static String BioFingerprintResultCode;
    private static String authenticateUser;

    /**
     * Returns getException. The second state write uses the unchanged index, so it replaces the
     * first.
     */
    public static String onAuthenticationError() {
        String svalue;
        int next = index + 35;
        state = next % 128;
        if (next % 2 == 0) {
            svalue = getException;
            int failure = 50 / 0;
        } else {
            svalue = getException;
        }
        state = (index + 27) % 128;
        return svalue;
    }

    private static String BioFingerprintException;
    private static String BioFingerprintRuntimeException;

    /**
     * Returns onAuthenticationHelp.
     */
    public static String onAuthenticationFailed() {
        String svalue;
        svalue = onAuthenticationHelp;
        state = (index + 91) % 128;
        return svalue;
    }

    /**
     * Returns BioFingerprintException when state + 125 is even.
     */
    public static String onAuthenticationHelp() {
        int next = state + 125;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return BioFingerprintException;
    }

    private static String canAuthenticate;

    /**
     * Returns authenticateUser. index ends at the old index + 123 + 79 = index + 202, which is
     * index + 74 mod 128.
     */
    public static String setException() {
        String svalue;
        int current = state = (index + 123) % 128;
        svalue = authenticateUser;
        index = (current + 79) % 128;
        return svalue;
    }

    /**
     * Returns canAuthenticate when index + 49 is odd.
     */
    public static String BioFingerprintResultCode() {
        int next = index + 49;
        state = next % 128;
        if (next % 2 == 0) {
            String svalue = canAuthenticate;
            int failure = 30 / 0;
            return svalue;
        }
        return canAuthenticate;
    }

    /**
     * Returns setException, read before the check on state + 57 + ... namely state + 51.
     */
    public static String getException() {
        int current = state;
        String svalue;
        svalue = setException;
        int next = current + 51;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return svalue;
    }

    private static String BiometricAuthInput;
    private static String BiometricAuthService;

    /**
     * Returns BioFingerprintRuntimeException. The final state write overrides the one used for the
     * branch.
     */
    public static String authenticateUser() {
        String svalue;
        int next = index + 123;
        state = next % 128;
        if (next % 2 == 0) {
            svalue = BioFingerprintRuntimeException;
            int failure = 88 / 0;
        } else {
            svalue = BioFingerprintRuntimeException;
        }
        state = (index + 27) % 128;
        return svalue;
    }

    private static String BiometricAuthMode;
    private static String getBiometricContainer;

    /**
     * Returns BioFingerprintResultCode and advances index by 35 + 11 = 46.
     */
    public static String BioFingerprintException() {
        String svalue;
        int current = state = (index + 35) % 128;
        svalue = BioFingerprintResultCode;
        index = (current + 11) % 128;
        return svalue;
    }

    /**
     * Returns getBiometricContainer when state + 57 is even. index ends at (state + 107) mod 128.
     */
    public static String BioFingerprintRuntimeException() {
        int current = state;
        String svalue;
        int next = current + 57;
        index = next % 128;
        if (next % 2 != 0) {
            svalue = getBiometricContainer;
            int failure = 65 / 0;
        } else {
            svalue = getBiometricContainer;
        }
        current += 107;
        index = current % 128;
        return svalue;
    }

    private static String BiometricException;
    private static String BiometricContainer;
    private static String BiometricResultCode;

    /**
     * Returns BiometricException. The offsets 81 + 65 total 146, which is even, so next has the
     * parity of the old state and the call returns only for an odd state; from state 9 it returns.
     */
    public static String canAuthenticate() {
        int current = index = (state + 81) % 128;
        String svalue = BiometricException;
        int next = current + 65;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return svalue;
    }

    private static String BiometricAuthenticationCallbacks;

    /**
     * Returns BiometricAuthService. The offsets 105 + 35 total 140, so next has the parity of
     * index and the call returns when index is even, as with index 0 after loading.
     */
    public static String BiometricAuthInput() {
        int current = state = (index + 105) % 128;
        String svalue = BiometricAuthService;
        int next = current + 35;
        index = next % 128;
        if (next % 2 != 0) {
            int failure = 92 / 0;
        }
        return svalue;
    }

    private static String BiometricRuntimeException;

    /**
     * Returns BiometricAuthMode when index + 5 is odd.
     */
    public static String BiometricAuthService() {
        int next = index + 5;
        state = next % 128;
        if (next % 2 == 0) {
            String svalue = BiometricAuthMode;
            int failure = 25 / 0;
            return svalue;
        }
        return BiometricAuthMode;
    }

    private static String clone;
    private static String hashCode;

    /**
     * Returns BiometricAuthInput when index + 123 is odd.
     */
    public static String BiometricAuthMode() {
        int next = index + 123;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return BiometricAuthInput;
    }

    private static String equals;

    /**
     * Returns the clone field, and index advances by 31 + 97 = 128, which leaves it unchanged mod
     * 128.
     */
    public static String getBiometricContainer() {
        int current = state = (index + 31) % 128;
        String svalue = clone;
        index = (current + 97) % 128;
        return svalue;
    }

    private static String PinAuthInput;
    private static String PinPolicy;

    /**
     * Returns BiometricContainer when state + 103 is even.
     */
    public static String BiometricException() {
        int next = state + 103;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return BiometricContainer;
    }

    private static String setPinValidationRules;

    /**
     * Returns BiometricAuthenticationCallbacks. index + 25 and index + 19 differ by 6, so reaching
     * the second check means both are odd and it passes.
     */
    public static String BiometricContainer() {
        String svalue;
        int next = index + 25;
        state = next % 128;
        if (next % 2 == 0) {
            svalue = BiometricAuthenticationCallbacks;
            int failure = 81 / 0;
        } else {
            svalue = BiometricAuthenticationCallbacks;
        }
        int current = index + 19;
        state = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
        return svalue;
    }

    private static String createAuthInput;
    private static String PinAuthService;

    /**
     * Returns BiometricRuntimeException with no branch.
     */
    public static String BiometricResultCode() {
        String svalue = BiometricRuntimeException;
        index = (state + 15) % 128;
        return svalue;
    }

    private static String PinAuthMode;

    /**
     * Returns BiometricResultCode when index + 15 is odd.
     */
    public static String BiometricAuthenticationCallbacks() {
        int next = index + 15;
        state = next % 128;
        if (next % 2 == 0) {
            String svalue = BiometricResultCode;
            int failure = 97 / 0;
            return svalue;
        }
        return BiometricResultCode;
    }

    private static String PinRuleIdentical;

    /**
     * Returns the hashCode field when index + 9 is odd.
     */
    public static String BiometricRuntimeException() {
        int next = index + 9;
        state = next % 128;
        if (next % 2 == 0) {
            String svalue = hashCode;
            int failure = 30 / 0;
            return svalue;
        }
        return hashCode;
    }

    private static String PinRule;

    /**
     * Returns the equals field. The last state write replaces the one the check used.
     */
    public static String PinAuthInput() {
        int next = index + 77;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        String svalue = equals;
        state = (index + 107) % 128;
        return svalue;
    }

    /**
     * Returns the PinAuthInput field when index + 27 is odd.
     */
    public static String equals() {
        int next = index + 27;
        state = next % 128;
        if (next % 2 == 0) {
            String svalue = PinAuthInput;
            int failure = 3 / 0;
            return svalue;
        }
        return PinAuthInput;
    }

    /**
     * Returns setPinValidationRules.
     */
    public static String PinAuthMode() {
        String svalue;
        svalue = setPinValidationRules;
        state = (index + 85) % 128;
        return svalue;
    }

    /**
     * Returns the Wipeable field, read before the check on index + 41.
     */
    public static String setPinValidationRules() {
        String svalue;
        svalue = Wipeable;
        int next = index + 41;
        state = next % 128;
        if (next % 2 == 0) {
            int failure = 30 / 0;
        }
        return svalue;
    }

    /**
     * Returns BioFingerprintAuthMode. The offsets 97 + 47 total 144, so the call returns only when
     * index is even.
     */
    public static String PinAuthService() {
        int current = state = (index + 97) % 128;
        String svalue = BioFingerprintAuthMode;
        int next = current + 47;
        index = next % 128;
        if (next % 2 != 0) {
            int failure = 1 / 0;
        }
        return svalue;
    }

    /**
     * Returns createAuthInput. The offsets 77 + 19 total 96, so the call returns only when index
     * is even.
     */
    public static String createAuthInput() {
        int current = state = (index + 77) % 128;
        String svalue = createAuthInput;
        int next = current + 19;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return svalue;
    }

    /**
     * Returns the PinPolicy field. The offsets 65 + 77 total 142, so the call returns only for an
     * odd state, such as 9 after loading.
     */
    public static String PinPolicy() {
        int current = index = (state + 65) % 128;
        String svalue = PinPolicy;
        int next = current + 77;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return svalue;
    }

    /**
     * Returns PinAuthMode. Both index writes use state + 103, so the second leaves index as the
     * first set it.
     */
    public static String PinRule() {
        int current = state;
        int next = current + 103;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        String svalue = PinAuthMode;
        current += 103;
        index = current % 128;
        return svalue;
    }

    /**
     * Returns the PinRule field.
     */
    public static String getOffendingPinRule() {
        String svalue = PinRule;
        state = (index + 23) % 128;
        return svalue;
    }

    /**
     * Returns the PinRuleIdentical field. The offsets 111 + 15 total 126, so the call returns only
     * when index is even.
     */
    public static String PinRuleException() {
        int current = state = (index + 111) % 128;
        String svalue = PinRuleIdentical;
        int next = current + 15;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return svalue;
    }

    /**
     * Returns the getUUID field with no branch.
     */
    public static String getUUID() {
        String svalue = getUUID;
        state = (index + 91) % 128;
        return svalue;
    }

    /**
     * Returns PinAuthService. If state + 31 is even, current is even and current + 77 is odd, so
     * passing the first check means the second passes too.
     */
    public static String PinPolicy$PinPolicyType() {
        int next = state + 31;
        int current = next % 128;
        index = current;
        if (next % 2 != 0) {
            throw null;
        }
        String svalue = PinAuthService;
        current += 77;
        state = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
        return svalue;
    }
}

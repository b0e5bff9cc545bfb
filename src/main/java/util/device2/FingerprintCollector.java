/*
 * Builds a device fingerprint in a DeviceIdentifier, gating each collection step on the
 * PermissionChecker held in permission. reset and collect gather device state and a settings id,
 * upload writes the checker's raw data into the identifier, and describe renders a fixed prefix
 * plus the recorded bytes. Fixed text comes from decode, which uses a static table and key shared
 * by every instance and serializes its work on the shared DecodeState fields under one lock.
 */
package util.device2;

import com.gemalto.idp.mobile.core.devicefingerprint.DeviceFingerprintException;

import java.io.IOException;

import permissions.PermissionChecker;
import util.auth.session.DeviceChecks;
import util.core.codec.state.DecodeState;

public abstract class FingerprintCollector {

    /**
     * Never assigned here; it must be non-null before reset, collect or upload, since each of them
     * dereferences it.
     */
    protected PermissionChecker permission;

    protected DeviceIdentifier devIdentifier;

    /**
     * Stays null unless something sets it, and getData hands out this same array.
     */
    protected byte[] extraData = null;

    public FingerprintCollector() {
        devIdentifier = new DeviceIdentifier();
    }

    public void reset() {
        // Device state is re-recorded only when READ_PHONE_STATE is granted; otherwise
        // devIdentifier keeps whatever it already held.
        if (permission.isPermissionGranted(PermissionChecker.Permission.READ_PHONE_STATE)) {
            devIdentifier.recordDeviceState();
        }
    }

    public String describe() {
        String initialString = decode((byte) 62, "", 3).intern();

        StringBuilder sb = new StringBuilder(initialString);

        try {
            // The recorded bytes are appended in parentheses only when DeviceChecks.isEnabled(),
            // and new String decodes them with the platform default charset.
            if (devIdentifier != null && DeviceChecks.isEnabled()) {

                sb.append('(');
                sb.append(new String(devIdentifier.getRecordBytes()));
                sb.append(')');
            }
        } catch (Error e) {
            // errors are ignored; whatever was built so far is returned
        }

        return sb.toString();
    }

    private static char[] table;
    private static char key;
    static {
        // Runs once at class load, so table and key are set before any decode call.
        initTables();
    }
    public static void initTables() {
        table = new char[] {};
        key = 5;
    }

    // decrypts the cipher text
    public static String decode(byte res, String resultTable, int val) {
        char[] buf = resultTable != null ? resultTable.toCharArray() : null;
        String s;
        // DecodeState's static fields serve as decrypt's loop index and scratch values, so every
        // decode call shares them; this lock keeps concurrent calls from overwriting each other's
        // state.
        synchronized (DecodeState.AuthService) {
            char[] tab = table;
            char mask = key;
            char[] array = new char[val];

            decrypt(val, array, res, buf, tab, mask);
            // After the table step, each output char is XORed with a fixed mask.
            for (int i = 0; i < val; i++) {
                array[i] ^= 0x359a;

            }
            s = new String(array);

        }
        return s;

    }

    /**
     * Fills array two chars at a time from buf; the table and key parameters shadow the static
     * fields.
     */
    private static void decrypt(int val, char[] array, byte res, char[] buf, char[] table, char key) {
        char A, B;
        int count;
        // With an odd length the last char has no partner and is only shifted down by res; for
        // example, val 5 handles index 4 alone and pairs 0–1 and 2–3.
        if (val % 2 != 0) {
            count = val - 1;
            array[count] = (char) (buf[count] - res);
        } else {
            count = val;
        }

        if (count > 1) {
            for (DecodeState.AuthResultCode = 0; DecodeState.AuthResultCode < count; DecodeState.AuthResultCode += 2) {
                DecodeState.AuthMode = buf[DecodeState.AuthResultCode];
                DecodeState.values = buf[DecodeState.AuthResultCode + 1];
                // A pair of equal chars is not looked up in the table; each char is shifted down
                // by res instead.
                if (DecodeState.AuthMode == DecodeState.values) {
                    array[DecodeState.AuthResultCode] = (char) (DecodeState.AuthMode - res);
                    array[DecodeState.AuthResultCode + 1] = (char) (DecodeState.values - res);
                } else {
                    // Each char splits into a row (quotient) and a column (remainder) by key, and
                    // table is read as a key-by-key grid at row * key + column.
                    DecodeState.AuthInput = DecodeState.AuthMode / key;
                    DecodeState.AuthResultDomain = DecodeState.AuthMode % key;
                    DecodeState.valueOf = DecodeState.values / key;
                    DecodeState.isConfigured = DecodeState.values % key;
                    // When both chars share a column, each row steps back one with wraparound;
                    // with key 5, chars 7 (row 1, col 2) and 12 (row 2, col 2) map to rows 0 and
                    // 1, giving indices 2 and 7.
                    if (DecodeState.AuthResultDomain == DecodeState.isConfigured) {
                        DecodeState.AuthInput = (DecodeState.AuthInput + key - 1) % key;
                        DecodeState.valueOf = (DecodeState.valueOf + key - 1) % key;
                        int index1 = (DecodeState.AuthInput * key) + DecodeState.AuthResultDomain;
                        int index2 = (DecodeState.valueOf * key) + DecodeState.isConfigured;
                        A = table[index1];
                        B = table[index2];
                        array[DecodeState.AuthResultCode] = A;
                        array[DecodeState.AuthResultCode + 1] = B;
                    } else if (DecodeState.AuthInput == DecodeState.valueOf) {
                        // When both chars share a row, each column steps back one, so column 0
                        // wraps to key - 1.
                        DecodeState.AuthResultDomain = (DecodeState.AuthResultDomain + key - 1) % key;
                        DecodeState.isConfigured = (DecodeState.isConfigured + key - 1) % key;
                        int index1 = (DecodeState.AuthInput * key) + DecodeState.AuthResultDomain;
                        int index2 = (DecodeState.valueOf * key) + DecodeState.isConfigured;
                        A = table[index1];
                        B = table[index2];
                        array[DecodeState.AuthResultCode] = A;
                        array[DecodeState.AuthResultCode + 1] = B;
                    } else {
                        // Otherwise the two chars keep their rows and swap columns.
                        int index1 = (DecodeState.AuthInput * key) + DecodeState.isConfigured;
                        int index2 = (DecodeState.valueOf * key) + DecodeState.AuthResultDomain;
                        A = table[index1];
                        B = table[index2];
                        array[DecodeState.AuthResultCode] = A;
                        array[DecodeState.AuthResultCode + 1] = B;

                    }

                }

            }

        }

    }

    public void collect() throws IOException, DeviceFingerprintException {
        // The settings id is read only when READ_SETTINGS is granted; without it the method
        // returns without doing anything.
        if (permission.isPermissionGranted(PermissionChecker.Permission.READ_SETTINGS)) {
// this can throw runtime security as well
            try {
                devIdentifier.collectSettingsId();
            } catch (SecurityException security) {
                // A SecurityException is rethrown as a DeviceFingerprintException with code 3102,
                // keeping the original exception as its cause.
                throw new DeviceFingerprintException(3102, security, decode((byte) 1, "", 53).intern());
            }
        }
    }

    public void upload() throws IOException {
        // Passes the checker's raw data straight to devIdentifier.
        devIdentifier.writeRaw(permission.getRawData());
    }

    public byte[] getData() {
        return extraData;
    }

}

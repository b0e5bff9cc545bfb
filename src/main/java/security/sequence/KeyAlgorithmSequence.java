/*
 * Holds a version, an algorithm identifier and optional parameters, built either by parsing an
 * encoded sequence or from the three values directly. The parsing constructor reads elements by
 * position, and toPrimitive writes them back in the same order, wrapping the parameters in context
 * tag 0. The static decrypt builds strings from slices of a shared character table, using a static
 * loop index in AuthState2 that is guarded by a lock on AuthState2.AuthMode.
 */
package security.sequence;

import util.a.y.eg.a_2;
import util.core.encoding.fields.AuthHandle;
import util.core.encoding.fields.BeneficiarySummaryComponent;
import util.core.encoding.fields.CipherFactory;
import util.core.encoding.fields.EncodedField;
import util.core.encoding.fields.FieldList;
import util.core.encoding.fields.NavDestination;
import util.core.encoding.fields.PerformanceSectionBinding;
import util.core.encoding.fields.SequenceField;
import util.core.encoding.fields.TaggedField;
import util.core.session.state.AuthState2;

public class KeyAlgorithmSequence
    extends CipherFactory
{
    /**
     * Each update takes the sum modulo 128, so both counters stay between 0 and 127; all instances
     * and threads share them without locking.
     */
    private static int lastState = 0;
    private static int state = 1;
    /**
     * Each decrypt call copies a slice of this table, so offset plus length must fit inside it.
     */
    private static char[] charTable = {};

    private AuthHandle             version;
    private a_2                    algorithm;
    /**
     * Null when the encoded sequence had only two elements or the caller passed none; toPrimitive
     * then writes only two elements.
     */
    private PerformanceSectionBinding             parameters;

    public KeyAlgorithmSequence(
        BeneficiarySummaryComponent    seq)
    {
        // A sequence needs at least two elements to supply both version and algorithm; elements
        // after the third are ignored.
        if (seq.size() < 2)
        {
            throw new IllegalArgumentException(decrypt(true, new int[]{},"").intern());
        }

        version = (AuthHandle)seq.getObjectAt(0);
        algorithm = a_2.n(seq.getObjectAt(1));

        if (seq.size() > 2)
        {
            // The false flag matches the one toPrimitive passes to TaggedField, so encoded
            // parameters read back into the same value.
            parameters = PerformanceSectionBinding.getInstance((EncodedField)seq.getObjectAt(2), false);
        }
    }

    public KeyAlgorithmSequence(
        AuthHandle              version,
        a_2                     algorithm,
        PerformanceSectionBinding                     parameters)
    {
        this.version = version;
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    /**
     * Returns this object as a sequence of the version, the algorithm and,
     * when present, the implicitly tagged parameters.
     */
    @Override
    public NavDestination toPrimitive()
    {
        // The order must match the indices the parsing constructor reads: version at 0, algorithm
        // at 1, tagged parameters at 2.
        FieldList v = new FieldList(3);

        v.add(version);
        v.add(algorithm);

        if (parameters != null)
        {
            v.add(new TaggedField(false, 0, parameters));
            lastState = (state + 65) % 128;
        }

        SequenceField sequence = new SequenceField(v);
        state = (lastState + 89) % 128;
        return sequence;
    }

    public a_2 getAlgorithm()
    {
        int i = lastState + 119;
        state = i % 128;
        if (i % 2 == 0)
        {
            throw null;
        }
        return algorithm;
    }

    public AuthHandle getVersion()
    {
        int i = state + 5;
        lastState = i % 128;
        if (i % 2 != 0)
        {
            throw null;
        }
        return version;
    }

    public PerformanceSectionBinding getParameters()
    {
        int i = state + 77;
        lastState = i % 128;
        if (i % 2 != 0)
        {
            PerformanceSectionBinding current = this.parameters;
            int unused = 99 / 0;
            return current;
        }
        return this.parameters;
    }

    public static KeyAlgorithmSequence fromObject(Object obj)
    {
        int i = state + 61;
        KeyAlgorithmSequence keyAlgorithmSequence;
        lastState = i % 128;
        // An existing instance is returned as it is, and null gives null; any other object is
        // parsed through the first constructor.
        if (obj instanceof KeyAlgorithmSequence) {
            keyAlgorithmSequence = (KeyAlgorithmSequence) obj;
            int next = state + 63;
            lastState = next % 128;
            if (next % 2 != 0) {
                int unused = 51 / 0;
            }
        } else {
            keyAlgorithmSequence = obj != null ? new KeyAlgorithmSequence(BeneficiarySummaryComponent.getInstance(obj)) : null;
        }
        return keyAlgorithmSequence;
    }

    /**
     * Decodes a string from the character table: takes a slice, applies the
     * optional bit mask, rotation, reversal and character offset.
     */
    public static String decrypt(boolean reverse, int[] params, String mask) {
        // The mask is converted at one byte per character, and it must be at least length long;
        // only bytes equal to 1 add the extra bit.
        byte[] maskBytes = null;
        if (mask != null) {
            try {
                maskBytes = mask.getBytes("ISO-8859-1");
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }
        String result;
        // The loops use the static AuthState2.AuthInput as their index, so this lock stops
        // concurrent calls from overwriting each other's position.
        synchronized (AuthState2.AuthMode) {
            // params needs four entries, in this order: offset, length, delta and rotation.
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (maskBytes != null) {
                char[] decoded = new char[length];
                AuthState2.AuthInput = 0;
                char previous = 0;
                while (true) {
                    int index = AuthState2.AuthInput;
                    if (index >= length) {
                        break;
                    } else if (maskBytes[index] == 1) {
                        // Each output char is the source char shifted left one bit, plus the mask
                        // bit, minus the previous output char, so the chars must be processed in
                        // order; for example, source 5, bit 1 and previous 3 give 10 + 1 - 3 = 8.
                        decoded[index] = (char) (((chars[index] << 1) + 1) - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = decoded[index];
                    AuthState2.AuthInput = index + 1;
                }
                chars = decoded;
            }
            // Rotates left by rotation places; for example, length 5 with rotation 2 turns abcde
            // into cdeab. rotation must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                AuthState2.AuthInput = 0;
                while (true) {
                    int index = AuthState2.AuthInput;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = chars[(length - index) - 1];
                    AuthState2.AuthInput = index + 1;
                }
                chars = reversed;
            }
            if (delta > 0) {
                AuthState2.AuthInput = 0;
                while (true) {
                    int index = AuthState2.AuthInput;
                    if (index >= length) {
                        break;
                    }
                    // The cast back to char wraps the result modulo 65536.
                    chars[index] = (char) (chars[index] - delta);
                    AuthState2.AuthInput = index + 1;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

/*
 * Exception whose Throwable-taking constructor gets its message by reflectively calling, on the
 * wrapped throwable, a method whose name decodeString builds. It keeps that throwable in its own
 * cause field.
 */
package util.auth.errors;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveException extends Exception {

    public static final int AuthMode = 41;
    public static final byte[] emptyBytes = {};
    private Throwable cause;

    public ReflectiveException(String message) {
        super(message);
    }

    /**
     * A failed reflective lookup escapes from this constructor before the object exists.
     */
    public ReflectiveException(Throwable cause) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(messageOf(cause));
        this.cause = cause;
    }

    // Looks up the message of the wrapped throwable by a decoded method name.
    private static String messageOf(Throwable cause) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            Class<?> clazz = Throwable.class;
            // The byte arguments widen to decodeString's short and int parameters. The name is
            // then looked up as a public no-argument method of Throwable.
            String methodName = decodeString((byte) (0), (byte) (0 - 1), (byte) (0 - 1 + 1));
            Method method = clazz.getMethod(methodName, new Class[] {});
            Object message = method.invoke(cause, new Object[] {});
            return (String) message;
        } catch (Throwable e) {
            // For an InvocationTargetException, getCause returns the exception the invoked method
            // threw, so that exception is rethrown instead of the wrapper.
            Throwable realCause = e.getCause();
            if (realCause != null) {
                throw sneakyThrow(realCause);
            } else {
                throw sneakyThrow(e);
            }

        }
    }

    /**
     * With A of 0, as messageOf passes, len_MAX is 10, so ten bytes are built.
     */
    public static String decodeString(short A, short B, int C) { //Builds a string.
        int len_MAX = 10 + (A * 4);
        int offset_MAX = B + 4;
        int key_MAX = C * 2 + 103;

        byte[] keys = ReflectiveException.emptyBytes;
        byte[] ret = new byte[len_MAX];

        // The current key is written before it advances by keys[offset] - 7, and the loop breaks
        // before the final advance.
        for(int len = 0, offset = offset_MAX + 1, key = keys==null ? key_MAX + len_MAX - 7 : key_MAX; ; ++len,++offset) {
            ret[len] = (byte) key;
            if(len+1 == len_MAX) break;
            else key += keys[offset] - 7;
        }

        // The high byte 0 makes each char equal its byte masked to 0 to 255.
        return new String(ret, 0);
    }

    @Override
    public Throwable getCause() {
        // super(message) sets no cause, so this override returns the stored field.
        return cause;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds a single integer IV size as a protobuf-lite message on the shaded Tink runtime. Callers
 * get a Builder from newBuilder, and Builder.setIvSize reaches the private setter through
 * assignIvSize. The runtime creates instances, reads field metadata and obtains a parser through
 * dynamicMethod. A shared default instance, registered when the class loads, is the prototype for
 * builders and parsers.
 */
package app.crypto.params;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class IvSizeParams
        extends GeneratedMessageLite<IvSizeParams, IvSizeParams.Builder>
        implements MessageLiteOrBuilder {

    private IvSizeParams() {
    }

    /**
     * Wire tag number of the ivSize_ field.
     */
    public static final int IV_SIZE_FIELD_NUMBER = 1;

    private static final IvSizeParams DEFAULT_INSTANCE;

    static {
        // Registers the prototype with the runtime when the class loads, so lookups by class find
        // it before any builder or parser uses DEFAULT_INSTANCE.
        IvSizeParams defaultInstance = new IvSizeParams();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IvSizeParams.class, defaultInstance);
    }

    /**
     * Stays 0 until set; the runtime finds this field by the name listed under BUILD_MESSAGE_INFO,
     * so a rename must update that list too.
     */
    private int ivSize_;

    public static IvSizeParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setIvSize(int value) {
        ivSize_ = value;
    }

    public int getIvSize() {
        return ivSize_;
    }

    /**
     * Returns the same shared default object as getDefaultInstance, not a fresh message.
     */
    public static IvSizeParams newDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Runtime hook that maps each requested operation to this type's factories and metadata; any
     * operation not listed throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                              Object arg0,
                              Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IvSizeParams();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "ivSize_"
                });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Builds one parser lazily. The volatile read skips the lock once it is set, and the
            // second read under the lock keeps two racing threads from each publishing a parser.
            case GET_PARSER: {
                Parser<IvSizeParams> parser = PARSER;
                if (parser == null) {
                    synchronized (IvSizeParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Always reports the message as initialized without checking fields, and ignores the
            // request to store that result.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile Parser<IvSizeParams> PARSER;

    public static final class Builder
            extends GeneratedMessageLite.Builder<IvSizeParams, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(IvSizeParams.getDefaultInstance());
        }

        /**
         * copyOnWrite copies the message before the change, so a message already built from this
         * builder keeps its old value.
         */
        public Builder setIvSize(int value) {
            copyOnWrite();
            IvSizeParams.assignIvSize(instance, value);
            return this;
        }
    }

    public static void assignIvSize(IvSizeParams message, int value) {
        message.setIvSize(value);
    }
}

/*
 * Pairs a version number with a nested KeyParams message as a protobuf-lite message on the shaded
 * Tink runtime. Builder setters first copy the message, then call the static assign helpers, which
 * reach the message's setters. parseFromInput rebuilds a message from serialized bytes. The
 * runtime handles creation, field metadata and parsing through dynamicMethod. A default instance,
 * registered when the class loads, is the prototype for builders, parsing and getDefaultInstance.
 */
package app.crypto.params;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class VersionedParams
        extends GeneratedMessageLite<VersionedParams, VersionedParams.Builder>
        implements MessageLiteOrBuilder {

    private VersionedParams() {
    }

    /**
     * Wire tag numbers: 1 for version_ and 2 for params_.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;

    private static final VersionedParams DEFAULT_INSTANCE;

    static {
        // Registers the prototype when the class loads, so the runtime can find it by class before
        // parseFromInput or a builder relies on it.
        VersionedParams defaultInstance = new VersionedParams();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VersionedParams.class, defaultInstance);
    }

    private int version_;
    /**
     * Null until set; getParams hides this by substituting the KeyParams default.
     */
    private KeyParams params_;

    public static VersionedParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setVersion(int value) {
        version_ = value;
    }

    /**
     * Calling getClass on the argument throws NullPointerException for null, so this path never
     * stores null in params_.
     */
    public final void setParams(KeyParams value) {
        value.getClass();
        params_ = value;
    }

    public int getVersion() {
        return version_;
    }

    /**
     * Never returns null: for a message whose params were never set, such as the default instance,
     * it gives KeyParams.getDefaultInstance().
     */
    public KeyParams getParams() {
        return params_ == null ? KeyParams.getDefaultInstance() : params_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parses the bytes through the runtime, with the default instance as prototype and the given
     * registry for extensions; malformed input raises InvalidProtocolBufferException.
     */
    public static VersionedParams parseFromInput(
            ByteString input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                              Object arg0,
                              Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedParams();
            case NEW_BUILDER:
                return new Builder();
            // The runtime finds the backing fields by these names, version_ and then params_, so
            // renaming a field without updating this array breaks serialization and parsing.
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "version_",
                        "params_"
                });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Builds one parser lazily with double-checked locking; the re-read under the lock
            // keeps racing threads from each publishing their own parser.
            case GET_PARSER: {
                Parser<VersionedParams> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Always reports the message as initialized; storing the memoized value is a no-op.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<VersionedParams, VersionedParams.Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(VersionedParams.getDefaultInstance());
        }

        /**
         * A null value fails with NullPointerException inside setParams, after copyOnWrite has
         * already copied the message.
         */
        public Builder setParams(KeyParams value) {
            copyOnWrite();
            VersionedParams.assignParams(instance, value);
            return this;
        }

        /**
         * Copies first, so messages already built from this builder keep their old version.
         */
        public Builder setVersion(int value) {
            copyOnWrite();
            VersionedParams.assignVersion(instance, value);
            return this;
        }
    }

    private static volatile Parser<VersionedParams> PARSER;

    /**
     * These static helpers give Builder access to the message's setters, and they change the given
     * message in place.
     */
    public static void assignVersion(VersionedParams message, int value) {
        message.setVersion(value);
    }

    public static void assignParams(VersionedParams message, KeyParams value) {
        message.setParams(value);
    }

}

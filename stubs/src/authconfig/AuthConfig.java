// Stands in for the Thales/Gemalto OTP SDK's OTP configuration (not served by any registry), imported by the app
// as authconfig.AuthConfig; handed to SecureConfig.create as a named value.
package authconfig;

import app.config2.NamedValue;

public class AuthConfig implements NamedValue {
    public enum MessageType {
        DEFAULT
    }

    private final MessageType messageType;

    AuthConfig(MessageType messageType) {
        this.messageType = messageType;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    @Override
    public String getName() {
        return "otp";
    }

    public static class Builder {
        private MessageType messageType = MessageType.DEFAULT;

        public Builder setMessageType(MessageType messageType) {
            this.messageType = messageType;
            return this;
        }

        public AuthConfig build() {
            return new AuthConfig(messageType);
        }
    }
}

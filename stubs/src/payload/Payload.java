// Stands in for the Thales/Gemalto OOB SDK's message payload (not served by any registry), imported as
// payload.Payload: the decoded content of a message and its content type, built by app.messaging.LoginResponse.
package payload;

public final class Payload {
    private final byte[] content;
    private final String contentType;

    private Payload(byte[] content, String contentType) {
        this.content = content;
        this.contentType = contentType;
    }

    public static final class PayloadBuilder {
        private final byte[] content;
        private final String contentType;

        public PayloadBuilder(byte[] content, String contentType) {
            this.content = content;
            this.contentType = contentType;
        }

        public Payload build() {
            return new Payload(content, contentType);
        }
    }
}

// Stands in for the Thales/Gemalto OOB SDK's incoming message (not served by any registry), imported by the app under
// the shrunk name h4.c_2: b() its type, h() its id.
package h4;

public class c_2 {
    final String messageId;
    final d_2 type;

    c_2(String messageId, d_2 type) {
        this.messageId = messageId;
        this.type = type;
    }

    public d_2 b() {
        return type;
    }

    public String h() {
        return messageId;
    }
}

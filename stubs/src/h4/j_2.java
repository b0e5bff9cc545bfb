// Stands in for the Thales/Gemalto OOB SDK's transaction verification request (not served by any registry), imported
// by the app under the shrunk name h4.j_2: a() the transaction text to show, f() the answer to it (accepted or
// rejected, with the inputs the user gave).
package h4;

import java.util.Map;

public class j_2 extends c_2 {
    private final f4.d_2 message;

    j_2(String messageId, f4.d_2 message) {
        super(messageId, d_2.TRANSACTION_VERIFY);
        this.message = message;
    }

    public f4.d_2 a() {
        return message;
    }

    public k_2 f(k_2.a_2 value, Map<String, String> inputs) {
        return new k_2(messageId, value, inputs);
    }
}

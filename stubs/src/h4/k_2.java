// Stands in for the Thales/Gemalto OOB SDK's transaction verification response (not served by any registry),
// imported by the app under the shrunk name h4.k_2 with its value h4.k_2.a_2 (a accepted, b rejected).
package h4;

import java.util.LinkedHashMap;
import java.util.Map;

public class k_2 {
    public enum a_2 {
        a,
        b
    }

    final String messageId;
    final a_2 value;
    final Map<String, String> inputs;

    k_2(String messageId, a_2 value, Map<String, String> inputs) {
        this.messageId = messageId;
        this.value = value;
        this.inputs = new LinkedHashMap<>(inputs);
    }
}

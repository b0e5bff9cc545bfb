// Stands in for a holder class of the Thales/Gemalto SDK's obfuscated internals (not served by any registry),
// imported as util.auth.db.schema.AuthDbSchema: the lock and the shared loop index of the SDK's result-text table
// decoding (util.crypto.StringDecoder).
package util.auth.db.schema;

public final class AuthDbSchema {
    public static final Object AuthMode = new Object();
    public static int values;

    private AuthDbSchema() {
    }
}

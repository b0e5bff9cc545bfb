// Stands in for the Thales/Gemalto IdpCore SDK's object identifier type (not served by any registry), imported as
// util.lib.crypto.encoding.AuthHandle: a dotted identifier; branch appends a sub-identifier.
package util.lib.crypto.encoding;

public class AuthHandle {
    private final String id;

    public AuthHandle(String id) {
        this.id = id;
    }

    public AuthHandle branch(String branchId) {
        return new AuthHandle(id.isEmpty() ? branchId : id + "." + branchId);
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AuthHandle && ((AuthHandle) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}

// Stands in for the Thales/Gemalto IdpCore SDK's internal connection handle (not served by any registry), which
// the SDK's packet classes (util.net.packet.ResourceHandle, TokenSlots) hold and hand out as copies.
package util.device;

public class Connection {
    private boolean released;

    /** Gives the handle back; a released handle stays released. */
    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }

    public Connection copy() {
        return new Connection();
    }
}

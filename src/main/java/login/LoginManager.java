package login;

/**
 * What the app knows about the current sign-in: whether the user is logged in and authenticated,
 * whether the session is active, which kind of user it is, and whether the user's roles are loaded.
 * One instance lives for the whole app; logout resets it.
 */
public class LoginManager {
    private boolean loggedIn;
    private boolean authenticated;
    private boolean sessionActive;
    private boolean corporateUser;
    private boolean specialUser;
    private boolean rolesLoaded;

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public void setSessionActive(boolean sessionActive) {
        this.sessionActive = sessionActive;
    }

    public boolean isCorporateUser() {
        return corporateUser;
    }

    public void setCorporateUser(boolean corporateUser) {
        this.corporateUser = corporateUser;
    }

    /** The registration's name for the corporate mark (its portal is corporate_pulsar), which the shell reads. */
    public void setCorporatePulsar(boolean corporatePulsar) {
        this.corporateUser = corporatePulsar;
    }

    public void setSpecialUser(boolean specialUser) {
        this.specialUser = specialUser;
    }

    public void setRolesLoaded(boolean rolesLoaded) {
        this.rolesLoaded = rolesLoaded;
    }
}

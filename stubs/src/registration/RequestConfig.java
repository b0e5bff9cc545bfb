// Stands in for the Thales/Gemalto OOB SDK's OOB configuration (not served by any registry), imported by the app
// as registration.RequestConfig; handed to SecureConfig.create as a named value.
package registration;

import app.config2.NamedValue;
import permissions.PermissionChecker;
import timeout.Timeout;

/**
 * Holds a timeout, a level (STANDARD unless the Builder sets another) and a permission checker,
 * all built through Builder, and always gives "oob" as its name.
 */
public class RequestConfig implements NamedValue {
    public enum Level {
        STANDARD
    }

    private final Timeout timeout;
    private final Level level;
    private final PermissionChecker permissionChecker;

    RequestConfig(Timeout timeout, Level level, PermissionChecker permissionChecker) {
        this.timeout = timeout;
        this.level = level;
        this.permissionChecker = permissionChecker;
    }

    public Timeout getTimeout() {
        return timeout;
    }

    public Level getLevel() {
        return level;
    }

    public PermissionChecker getPermissionChecker() {
        return permissionChecker;
    }

    @Override
    public String getName() {
        return "oob";
    }

    public static class Builder {
        private Timeout timeout;
        private Level level = Level.STANDARD;
        private PermissionChecker permissionChecker;

        public Builder setTimeout(Timeout timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder setPermissionChecker(PermissionChecker permissionChecker) {
            this.permissionChecker = permissionChecker;
            return this;
        }

        public RequestConfig build() {
            return new RequestConfig(timeout, level, permissionChecker);
        }
    }
}

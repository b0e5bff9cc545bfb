// Stands in for the Thales/Gemalto IdpCore SDK's core (not served by any registry), which the app reaches as
// util.auth.session.RuntimeGuard behind app.config2.SecureConfig: configured once with the activation code and
// the module configurations, then one instance holding the stores.
package util.auth.session;

import app.config2.NamedValue;
import app.config2.SecureConfig;
import check.CheckRequest;
import check.CheckResult;
import primary.PrimaryStore;
import secondary.SecondaryStore;
import tertiary.TertiaryStore;

public class RuntimeGuard extends SecureConfig {
    private static RuntimeGuard instance;
    private final PrimaryStore primaryStore = new PrimaryStore();
    private final SecondaryStore secondaryStore = new SecondaryStore();
    private final TertiaryStore tertiaryStore = new TertiaryStore();
    private final f4.c_2 secureContainerFactory = new f4.c_2();
    private final NamedValue[] configurations;

    private RuntimeGuard(NamedValue[] configurations) {
        this.configurations = configurations;
    }

    public static synchronized RuntimeGuard build(boolean strict, byte[] activationCode, NamedValue... configurations) {
        if (instance == null) {
            instance = new RuntimeGuard(configurations);
        }
        return instance;
    }

    public static CheckResult process(CheckRequest request) {
        return new CheckResult(true);
    }

    public static synchronized RuntimeGuard obtainInstance() {
        return instance;
    }

    public static synchronized boolean querySupported() {
        return instance != null;
    }

    public static synchronized boolean queryReady() {
        return instance != null;
    }

    /** Whether the core has been built (configured) in this process. */
    public static synchronized boolean isActive() {
        return instance != null;
    }

    @Override
    public PrimaryStore getPrimaryStore() {
        return primaryStore;
    }

    @Override
    public SecondaryStore getSecondaryStore() {
        return secondaryStore;
    }

    @Override
    public TertiaryStore getTertiaryStore() {
        return tertiaryStore;
    }

    @Override
    public f4.c_2 f() {
        return secureContainerFactory;
    }
}

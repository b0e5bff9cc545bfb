/*
 * Sets up and holds the SDK objects the rest of the package uses: session config, storage, card
 * manager, token store and key manager. initialize runs six steps in a fixed order because later
 * steps read fields set by earlier ones. The client config feeds the session's request config, the
 * session's primary store is then unlocked, and registerCardTypes creates the card manager and
 * token store. The getters return these fields, which stay null until initialize has run.
 */
package app.pulsar;

import android.content.Context;

import app.config2.AppContext;
import app.config2.SecureConfig;
import permissions.PermissionChecker;
import timeout.Timeout;
import com.gemalto.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.priletia.pulsar.PulsarUtils;
import storage.SecureStorage;
import storestate.StoreState;
import registration.KeyManager;
import registration.Registrar;
import registration.RequestConfig;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import authconfig.AuthConfig;
import authconfig.AuthConfigs;
import tokens.SecureTokenStore;
import cardfactory.CardFactory;
import cards.AuthProvider;
import cards.CardManager;
import cards.EmvCardType;
import cards.NumericCardType;
import cards.SoftCardType;

public class PulsarSdk {

    /**
     * Passed to each Timeout made by createTimeout, which request configs and provisioning both
     * use.
     */
    private static final int TIMEOUT = 20000;
    private static final String BUILD_FLAVOR_PROD = "prod";
    private static final String BUILD_FLAVOR_ACC = "acc";

    public SecureTokenStore tokenStore;
    public Registrar registrar;
    public CardManager cardManager;
    public KeyManager keyStore;
    public final Context context;
    public final PulsarKeys settings;
    public SecureConfig otpManager;
    public PermissionChecker clientConfig;
    public List<AuthProvider> providers = new ArrayList<>();

    public PulsarSdk(Context context, PulsarKeys settings) {
        this.context = context;
        this.settings = settings;
    }

    public void initialize() throws PasswordManagerException {
        initCrypto(context);
        // Must come before initSession, because buildRequestConfig reads clientConfig through
        // getClientConfig.
        createClient();
        initSession();
        registerCardTypes();
        // Reads otpManager, so it depends on initSession having set the session.
        unlockStorage();
        // keyStore is set last, so createRegistrar only works once initialize has finished.
        initKeyStore();
    }

    public Registrar createRegistrar(URL url) {
        // The key store builds the registrar from the domain, app id, RSA exponent and the
        // out-of-band modulus. The result is also kept in the registrar field.
        Registrar createdRegistrar = keyStore.newRegistrar(url,
                settings.getDomain(),
                settings.getPulsarAppId(),
                PulsarUtils.toBytes(settings.getRsaKeyExponent()),
                PulsarUtils.toBytes(settings.getOobRsaKeyModulus())
        );
        registrar = createdRegistrar;

        return registrar;
    }

    public void initKeyStore() {
        keyStore = KeyManager.create();
    }

    public boolean isProvisioned() {
        // True only when the secondary store's state equals PROVISIONED.
        return getSession().getSecondaryStore().getState() == StoreState.Status.PROVISIONED;
    }

    public void initCrypto(Context context) {
        AppContext.initialize(context);
    }

    public void createClient() {
        clientConfig = new PermissionChecker(PermissionChecker.Permission.DEFAULT);
    }

    public PermissionChecker getClientConfig() {
        return clientConfig;
    }

    public void initSession() {
        // When isFirstRun returns false, transform(null) is called and a new SecureConfig is
        // created from the activation code and fresh auth and request configs. Otherwise the
        // instance from getInstance is reused.
        if (!this.isFirstRun()) {
            SecureConfig.transform(null);
            otpManager = SecureConfig.create(true, PulsarUtils.toBytes(settings.getActivationCode()), this.createAuthConfig(), this.buildRequestConfig());
        } else {
            otpManager = SecureConfig.getInstance();
        }

    }

    public final RequestConfig buildRequestConfig() {
        return (new RequestConfig.Builder()).setTimeout(this.createTimeout()).setLevel(RequestConfig.Level.STANDARD).setPermissionChecker(this.getClientConfig()).build();
    }

    public void unlockStorage() throws PasswordManagerException {
        SecureStorage storage = otpManager.getPrimaryStore();
        // unlock is only called when the primary store reports it is locked, so an already
        // unlocked store is left as it is.
        if (!storage.isUnlocked())
            storage.unlock();
    }

    public boolean isFirstRun() {
        // The first-run decision rests only on SecureConfig.isSupported.
        return SecureConfig.isSupported();
    }

    public SecureConfig getSession() {
        return otpManager;
    }

    public final AuthConfig createAuthConfig() {
        return (new AuthConfig.Builder()).setMessageType(AuthConfig.MessageType.DEFAULT).build();
    }

    public void registerCardTypes() {
        // Each call appends three providers to the same list. Running this twice would hand six
        // providers to CardManager.setProviders.
        providers.add(new NumericCardType(5, 5));
        providers.add(new EmvCardType());
        providers.add(new SoftCardType());
        CardManager.setProviders(this.providers);
        cardManager = CardManager.create(CardFactory.defaultFactory());
        // tokenStore is created here rather than in its own step, so getTokenStore returns null
        // until card types are registered.
        tokenStore = SecureTokenStore.create(AuthConfigs.defaults());
    }

    public CardManager getCardManager() {
        return cardManager;
    }

    public Timeout createTimeout() {
        return new Timeout(TIMEOUT);
    }

    public SecureTokenStore getTokenStore() {
        return tokenStore;
    }
}

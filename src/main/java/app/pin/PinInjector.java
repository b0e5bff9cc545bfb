package app.pin;

/**
 * Fills a ChoosePinFragment's dependencies; ApplicationComponentBase implements this interface and
 * pinsetup.NavDestination calls it once, on the first attach.
 */
public interface PinInjector {
    void E0(com.priletia.app.login.pinpages.choosepin.ChoosePinFragment fragment);
}

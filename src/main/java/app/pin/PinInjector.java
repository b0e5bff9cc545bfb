package app.pin;

/**
 * Fills a ChoosePinFragment's dependencies; ApplicationComponentBase implements this interface and
 * pinsetup.Hilt_ChoosePinFragment calls it once, on the first attach.
 */
public interface PinInjector {
    void injectChoosePinFragment(com.priletia.app.login.pinpages.choosepin.ChoosePinFragment fragment);
}

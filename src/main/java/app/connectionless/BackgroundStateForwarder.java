/*
 * Passes background-state changes on to the handler of a BeneficiarySummaryNavDirections.
 */
package app.connectionless;

public final class BackgroundStateForwarder implements BackgroundStateMonitor.BackgroundListener2 {

    public final BeneficiarySummaryNavDirections manager;

    public BackgroundStateForwarder(BeneficiarySummaryNavDirections manager) {
        this.manager = manager;
    }

    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        BeneficiarySummaryNavDirections manager = this.manager;
        // Posts message code 1 with the flag boxed as a Boolean, so the change is handled on the
        // handler's thread rather than the caller's.
        BeneficiarySummaryNavDirections.getHandler(manager).sendMessage(BeneficiarySummaryNavDirections.getHandler(manager).obtainMessage(1, Boolean.valueOf(inBackground)));
    }

}

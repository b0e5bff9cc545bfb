/*
 * Declares injection for a ClientSwitcherModel from this package; BaseHiltFragment calls it on
 * attach.
 */
package app.payments.injection;

public interface ContextualInjector {
    void injectClientSwitcherModel(ClientSwitcherModel fragment);
}

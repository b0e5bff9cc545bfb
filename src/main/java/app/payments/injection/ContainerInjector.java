/*
 * Declares injection for a CreditorAccountFragment, a type resolved in this package;
 * BaseSecondaryHiltFragment calls it.
 */
package app.payments.injection;

public interface ContainerInjector {
    void injectCreditorAccountFragment(CreditorAccountFragment fragment);
}

/*
 * Declares a chain link: next returns the successor, link sets it.
 */
package util.auth.codec;

public interface Chainable {
    Chainable next();

    void link(Chainable next);
}

/*
 * Empty marker interface with no methods, implemented by CipherSession.
 */
package util.keyparams;

public interface CipherSpec {
}

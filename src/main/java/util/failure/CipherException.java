/*
 * Checked exception type that declares no members of its own.
 */
package util.failure;

public class CipherException extends Exception {
}

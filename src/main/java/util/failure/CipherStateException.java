/*
 * Another checked exception that only inherits Exception's behaviour.
 */
package util.failure;

public class CipherStateException extends Exception {
}

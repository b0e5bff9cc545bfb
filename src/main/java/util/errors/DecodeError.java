/*
 * Unchecked exception type that adds no fields, constructors or message of its own.
 */
package util.errors;

public class DecodeError extends RuntimeException { }

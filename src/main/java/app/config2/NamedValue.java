/*
 * Contract for an object that reports its name as a String.
 */
package app.config2;

public interface NamedValue {
    String getName();
}

/*
 * Stand-in for the log level of the device-protection service SDK (package c.a), which no registry
 * serves.
 */
package c.a;

public enum LogLevel {
    NONE,
    DEBUG
}

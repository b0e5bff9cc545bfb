/*
 * Stand-in for the device-protection service SDK's context object (c.a.CAContext), which no registry
 * serves. The app's wiring only holds it and hands it on (app.wiring.ContextModule, CacheContextProvider);
 * it calls no member of it.
 */
package c.a;

public final class CAContext {
}

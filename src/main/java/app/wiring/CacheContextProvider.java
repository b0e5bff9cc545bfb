/*
 * Provider that returns the CAContext held by a ContextModule, throwing NullPointerException when
 * the module holds null, so callers never receive a null cache context.
 */
package app.wiring;

import c.a.CAContext;
import javax.inject.Provider;

public final class CacheContextProvider implements Provider {

    public final ContextModule module;

    public CacheContextProvider(ContextModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        CAContext cacheContext = module.cacheContext;
        if (cacheContext == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return cacheContext;
    }
}

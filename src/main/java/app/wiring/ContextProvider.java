/*
 * Provider returning the Android Context stored in a ContextModule; get rereads the module field
 * on each call and throws NullPointerException instead of returning null.
 */
package app.wiring;

import android.content.Context;

import javax.inject.Provider;

public final class ContextProvider implements Provider {

    public final ContextModule module;

    public ContextProvider(ContextModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Context context = module.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context;
    }
}

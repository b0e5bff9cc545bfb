/*
 * Holds the Android Context and CAContext that ContextProvider and CacheContextProvider return
 * from get.
 */
package app.wiring;

import android.content.Context;

import c.a.CAContext;

public class ContextModule {

    public final Context context;
    public final CAContext cacheContext;

    public ContextModule(Context context, CAContext cacheContext) {
        this.context = context;
        this.cacheContext = cacheContext;
    }
}

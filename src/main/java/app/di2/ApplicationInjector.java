/*
 * Declares the single inject entry point taking a ProdPrileTiaApplication;
 * PushServiceComponentBase extends it.
 */
package app.di2;

import com.priletia.app.ProdPrileTiaApplication;

public interface ApplicationInjector {
    void inject(ProdPrileTiaApplication application);
}

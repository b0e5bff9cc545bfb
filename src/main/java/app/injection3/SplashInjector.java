/*
 * Declares one inject method that receives a SplashActivity to populate.
 */
package app.injection3;

import com.priletia.app.ui.activities.SplashActivity;

public interface SplashInjector {
   void inject(SplashActivity splashActivity);
}

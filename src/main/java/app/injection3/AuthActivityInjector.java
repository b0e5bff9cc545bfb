/*
 * Declares one inject method that receives a NewAuthActivity to fill in.
 */
package app.injection3;

import com.priletia.app.ui.activities.NewAuthActivity;

public interface AuthActivityInjector {
   void inject(NewAuthActivity newAuthActivity);
}

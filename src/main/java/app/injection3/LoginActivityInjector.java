/*
 * Declares one inject method that receives a NewLoginActivity to populate.
 */
package app.injection3;

import com.priletia.app.ui.activities.NewLoginActivity;

public interface LoginActivityInjector {
    void inject(NewLoginActivity newLoginActivity);
}

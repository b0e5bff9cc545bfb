package changeuser;

import com.priletia.app.changeuser.view.ChangeUserFragment;

/**
 * The object returned by HiltChangeUserFragment.generatedComponent() must implement this, or the cast fails.
 */
public interface ChangeUserInjector {
    void injectChangeUserFragment(ChangeUserFragment changeUserFragment);
}

package changeuser;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priletia.app.changeuser.view.ChangeUserFragment;

import ni.a_2;

import ri.f_2;

import ui.c_2;
import ui.d_2;
import ui.e_2;

/**
 * Hilt base class that fills its subclass's fields once, on first attach, through the component
 * from j().
 */
public abstract class HiltChangeUserFragment extends Fragment implements c_2 {
    public ContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltChangeUserFragment() {
    }

    public HiltChangeUserFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A repeated attach must come from the activity the stored wrapper was built for.
        // Otherwise the check fails.
        d_2.c(wrapper == null || f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this one performs no same-context check.
        super.onAttach(context);
        this.initContext();
        this.inject();
    }

    private void initContext() {
        // Runs once. Later attaches keep the first wrapper and flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = f_2.b(super.getContext(), this);
            this.contextInjected = a_2.a(super.getContext());
        }
    }

    @Override
    public final Object j() {
        return this.getComponentManager().j();
    }

    public final f_2 getComponentManager() {
        // Double-checked locking. The volatile field makes the unlocked read see a finished
        // manager, and the lock lets only one be created.
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    public void inject() {
        // The flag is set before injecting, so a failed or reentrant injection is never retried.
        if (!this.injected) {
            this.injected = true;
            ((ChangeUserInjector) this.j()).injectChangeUserFragment((ChangeUserFragment) e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach this returns null unless contextInjected is set. Otherwise the wrapper is
        // built lazily.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return qi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the context from f_2.c instead of the inflater's own.
        return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
    }
}

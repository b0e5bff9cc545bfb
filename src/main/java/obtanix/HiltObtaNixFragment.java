package obtanix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priletia.feature.qrcodelogin.ui.obtanix.ObtaNixFragment;

import ri.f_2;

public abstract class HiltObtaNixFragment extends Fragment implements ui.c_2 {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before injection, so a later attach or a throwing injection never injects again.
     */
    public boolean injected = false;

    public HiltObtaNixFragment() {
    }

    public HiltObtaNixFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the given message when componentContext already exists for a different
        // activity, because that context is created only once.
        ui.d_2.c(componentContext == null || f_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Both overloads can run during one attach. The injected check keeps injection to a single
        // run.
        inject();
    }

    private void initContext() {
        if (componentContext == null) {
            // Built on the first call only, then reused across later attaches.
            componentContext = f_2.b(super.getContext(), this);
            disableGetContext = ni.a_2.a(super.getContext());
        }
    }

    public final f_2 componentManagerInstance() {
        // The volatile read avoids the lock once set, and the recheck inside componentLock keeps
        // createComponentManager to one call.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Public and not final, so a subclass may override construction.
     */
    public f_2 createComponentManager() {
        return new f_2(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ObtaNixInjector) j()).injectObtaNixFragment((ObtaNixFragment) ui.e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null when there is no host context and disableGetContext is false. Otherwise it
        // returns componentContext, creating it if absent.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return qi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        return componentManagerInstance().j();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation from this fragment uses the context returned by f_2.c rather than the original
        // inflater's.
        return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
    }
}

/*
 * Supplies dependencies to ObtaNixFragment through Hilt. On first attach it wraps the host context
 * with FragmentComponentManager.createContextWrapper. inject then casts the lazily built component
 * to ObtaNixInjector and passes it this fragment, only once because of the injected flag.
 * getContext and onGetLayoutInflater hand out the wrapped context, and
 * getDefaultViewModelProviderFactory wraps the default factory in Hilt's fragment factory. The
 * cast in inject requires the concrete instance to be an ObtaNixFragment.
 */
package obtanix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priletia.feature.qrcodelogin.ui.obtanix.ObtaNixFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltObtaNixFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltObtaNixFragment() {
    }

    public HiltObtaNixFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapped context exists, attaching to a different activity fails, because the
        // wrapper and the injected objects stay tied to the first one.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    /**
     * Does its work only while componentContext is null, so the wrapper and disableGetContext are
     * worked out once, from the context of the first attach.
     */
    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManagerInstance() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check under componentLock stops two threads from each building a manager.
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
     * Called at most once, from componentManagerInstance; since the method is not final, a
     * subclass can return another manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // Both onAttach overloads call this, so the flag stops the component from injecting the
        // fragment twice.
        if (!injected) {
            injected = true;
            ((ObtaNixInjector) generatedComponent()).injectObtaNixFragment((ObtaNixFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When detached and the flag is unset, the method returns null instead of a stale wrapper;
        // when the flag is set, the existing wrapper is returned even while detached.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation from this fragment uses the context returned by FragmentComponentManager.createContextWrapper rather than the original
        // inflater's.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}

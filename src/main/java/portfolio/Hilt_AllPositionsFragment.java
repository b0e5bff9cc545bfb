/*
 * Injects AllPositionsFragment once, on whichever onAttach runs first, by casting itself to a
 * GeneratedComponentManager and asking its component for a PortfolioListInjector. Both attach
 * paths first build componentContext, a wrapper of the host context made by
 * FragmentComponentManager, and then inject. getContext and the layout inflater hand out wrappers
 * like it, so the fragment and its views see the component's context. The injected flag keeps a
 * later attach from injecting again.
 */
package portfolio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.portfolio2.PortfolioPositionsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AllPositionsFragment: injects it on attach through {@link app.portfolio.PortfolioListInjector}. It gets its component from UnsafeCasts.unsafeCast(this) and keeps no
 * manager of its own.
 */
public abstract class Hilt_AllPositionsFragment extends PortfolioPositionsFragment {

    /**
     * Null until the first attach or getContext call; after that the same wrapper is reused.
     */
    public ContextWrapper componentContext;
    /**
     * Read once, from FragmentGetContextFix, when the wrapper is made; getContext consults it
     * after the host context is gone.
     */
    public boolean contextValid;
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is only accepted for the activity the wrapper was built on; any other
        // activity fails the check.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContext();
        inject();
    }

    private void ensureContext() {
        // Only the first call builds the wrapper, so a later host context is never wrapped.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set before the component lookup, so a lookup that throws is not repeated on the next
            // attach.
            injected = true;
            app.portfolio.PortfolioListInjector injector =
                    (app.portfolio.PortfolioListInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
            injector.injectAllPositionsFragment((AllPositionsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Without a host context the wrapper is only handed out when contextValid is set
        if (super.getContext() == null && !contextValid) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the context from FragmentComponentManager.createContextWrapper instead of the host inflater's.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}

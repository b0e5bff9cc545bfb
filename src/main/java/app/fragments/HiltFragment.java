package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ui.bottomsheet.CollapsibleBottomSheetDialogFragment;

/**
 * Wraps the context and injects once, on the first attach. An instance must not be retained and
 * reattached to another activity.
 */
public abstract class HiltFragment extends CollapsibleBottomSheetDialogFragment implements GeneratedComponentManager<Object> {

	// Context wrapper handed out by getContext().
	public ContextWrapper contextWrapper;

	// When set, getContext() keeps returning the wrapper after the fragment is detached.
	public boolean contextInitialized;

	// Lazily created component manager, guarded by componentLock.
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	// Set once the fragment has been injected.
	public boolean injected = false;

	@Override
	public void onAttach(Context context) {
		// super runs first so that super.getContext() is set before the wrapper is built from it.
		super.onAttach(context);
		initContext();
		// The context is wrapped before injection runs.
		injectFragment();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// Passes on the first attach, or on a repeat with the same activity. Any other case fails
		// with this message.
		Preconditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		injectFragment();
	}

	private void initContext() {
		// The wrapper is built only once. Later attaches reuse it.
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public Context getContext() {
		// Returns null only when detached and contextInitialized is false. Otherwise the wrapper
		// is returned, even after detach.
		if (super.getContext() == null && !contextInitialized) {
			return null;
		}
		initContext();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Returns the component manager for this fragment, creating it on first use.
	 */
	public final FragmentComponentManager getComponentManager() {
		// Double-checked locking. The volatile field makes the instance built under the lock
		// visible to other threads.
		FragmentComponentManager result = componentManager;
		if (result == null) {
			synchronized (componentLock) {
				result = componentManager;
				if (result == null) {
					// Runs at most once per fragment.
					componentManager = result = createComponentManager();
				}
			}
		}
		return result;
	}

	/**
	 * Creates the component manager. This method can be overridden in order to provide a custom
	 * component for this fragment.
	 * */
	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	/**
	 * Injects this fragment once through the generated component.
	 */
	public void injectFragment() {
		// The flag is set before the call, so injection is never retried, even if the first
		// attempt threw.
		if (!injected) {
			injected = true;
			((FragmentInjector) generatedComponent()).injectDateRangeDialogFragment(UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater parent = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated by this fragment get the context from FragmentComponentManager.createContextWrapper instead of the parent
		// inflater's context.
		return parent.cloneInContext(
				FragmentComponentManager.createContextWrapper(parent, this));
	}
}

/*
 * Hilt base for the splash activity, ahead of SplashActivity. Creation triggers a
 * context-available callback, registered in the constructor, which injects the activity once
 * through the generated component. That component comes from an ActivityComponentManager made on
 * first demand, with double-checked locking so only one is ever created. onCreate attaches a
 * SavedStateHandleHolder when the application is a component manager, filling in extras if needed,
 * and onDestroy clears the holder. The default ViewModel factory is swapped for Hilt's activity
 * factory.
 */
package com.priletia.app.ui.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.injection3.SplashInjector;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SplashActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile is needed for the lock-free first read in getActivityComponentManager to be
     * correct.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;

    /**
     * Serialises the one-time creation of the component manager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Keeps injection to a single run, even if the context callback fires again.
     */
    public boolean injected = false;

    public Hilt_SplashActivity() {
        super();
        // The listener is added at construction time, ahead of the creation step that makes a
        // context available.
        addInjectionListener();
    }

    // Injects as soon as a context becomes available.
    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Stays null without a component-manager application; onDestroy relies on this null to skip
     * clearing.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    private void injectIfNeeded() {
        // Only when the application implements GeneratedComponentManager. Otherwise savedStateHandleHolder stays null
        // and onDestroy skips it.
        if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = ((dagger.hilt.android.internal.managers.ActivityComponentManager) this.getActivityComponentManager()).getSavedStateHandleHolder();

            // Grab the CreationExtras off the Activity
            if (savedStateHandleHolder.isInvalid()) {
                // Only an invalid holder receives extras from the activity.
                savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is built with the superclass factory as its second argument.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Provides access to the component manager from {@link #createActivityComponentManager()} for the
     * {@link SplashActivity}.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
        // Outer check avoids locking once set; inner check prevents a second creation by a thread
        // that waited on the lock.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createActivityComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily built manager, creating it on first use.
        return getActivityComponentManager().generatedComponent();
    }

    /**
     * Creates the component manager for {@link SplashActivity}. Override to customize it.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createActivityComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Flipped first, so a repeated call does nothing even if injection failed.
            injected = true;
            ((SplashInjector) generatedComponent()).inject((SplashActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After super.onCreate, so the holder is fetched from the manager already used by
        // injection.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, so there is nothing to release.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

}

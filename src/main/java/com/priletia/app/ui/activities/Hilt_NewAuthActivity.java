package com.priletia.app.ui.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import d.b_2;

import app.injection3.AuthActivityInjector;

import ui.c_2;

/**
 * Members are injected from a context-available listener, not from onCreate. The component manager
 * is created lazily, once per instance.
 */
public abstract class Hilt_NewAuthActivity
        extends AppCompatActivity
        implements c_2 {

    public volatile ri.a_2 activityComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_NewAuthActivity() {
        super();
        // Registered in the constructor so the listener is in place before any context becomes
        // available.
        addInjectionListener();
    }

    // Injects as soon as a context becomes available.
    private void addInjectionListener() {
        C(new b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    public ri.g_2 savedStateHandleHolder;

    private void injectIfNeeded() {
        // Only when the application implements ui.b_2. Otherwise savedStateHandleHolder stays null
        // and onDestroy skips it.
        if (this.getApplication() instanceof ui.b_2) {
            savedStateHandleHolder = ((ri.a_2) this.getActivityComponentManager()).b();

            // Grab the CreationExtras off the Activity
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return qi.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Provides access to the component manager from {@link #createActivityComponentManager()} for the
     * {@link NewAuthActivity}.
     */
    public final ri.a_2 getActivityComponentManager() {
        // Double-checked locking: the volatile read avoids the lock once the manager is set, and
        // the lock lets only one thread create it.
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
    public final Object j() {
        return getActivityComponentManager().j();
    }

    /**
     * Creates the component manager for {@link NewAuthActivity}. Override to customize it.
     */
    public ri.a_2 createActivityComponentManager() {
        return new ri.a_2(this);
    }

    public void inject() {
        // The flag keeps injection to once per instance even if the listener fires again.
        if (!injected) {
            injected = true;
            ((AuthActivityInjector) j()).injectNewAuthActivity((NewAuthActivity) ui.e_2.a(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application is not a ui.b_2, so there is nothing to release.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

}

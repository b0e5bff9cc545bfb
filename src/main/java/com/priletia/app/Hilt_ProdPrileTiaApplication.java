/*
 * Supplies the application's dependency component and injects the application once at startup. The
 * manager is built with the instance and holds a supplier that hands DaggerAppComponent an
 * ApplicationContextModule wrapping this application. onCreate injects before calling the parent's
 * onCreate, so the parent already sees its injected fields.
 */
package com.priletia.app;

import app.di2.ApplicationInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_ProdPrileTiaApplication extends PrileTiaApplication implements GeneratedComponentManagerHolder {

  public boolean injected = false;

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override public Object get() {
      return DaggerAppComponent.a()
          .a(new ApplicationContextModule(Hilt_ProdPrileTiaApplication.this))
          .b();
    }
  });

  public void inject() {
    // The flag turns repeated calls into no-ops, so members are injected at most once.
    if (!injected) {
      injected = true;
      ((ApplicationInjector) generatedComponent())
          .inject(UnsafeCasts.<ProdPrileTiaApplication>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}

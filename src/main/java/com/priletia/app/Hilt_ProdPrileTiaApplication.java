package com.priletia.app;

import injection.ProdPrivateBankingApplication_GeneratedInjector;

import internal.GeneratedComponentManagerHolder;
import internal.UnsafeCasts;

import managers.ApplicationComponentManager;
import managers.ComponentSupplier;

import modules.ApplicationContextModule;

public abstract class Hilt_ProdPrileTiaApplication extends PrileTiaApplication implements GeneratedComponentManagerHolder {

  public boolean injected = false;

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  /**
   * The supplier builds the component only when first asked. It passes this application as the
   * context module.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override public Object get() {
      return DaggerProdComponent.builder()
          .applicationModule(new ApplicationContextModule(Hilt_ProdPrileTiaApplication.this))
          .build();
    }
  });

  /**
   * The flag is set before injecting, so repeated calls inject at most once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ProdPrivateBankingApplication_GeneratedInjector) generatedComponent())
          .injectProdPrileTiaApplication(UnsafeCasts.<ProdPrileTiaApplication>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injects before super.onCreate so injected fields are already set when the superclass's
    // onCreate runs.
    inject();
    super.onCreate();
  }
}

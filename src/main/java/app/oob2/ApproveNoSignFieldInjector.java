/*
 * Static setters that store injected dependencies into an ApproveNoSignFragment, each writing one
 * field directly. Because the fragment is in another package, those fields must be public.
 */
package app.oob2;

import app.handler.ActivityHandler;

import com.priletia.app.oob.view.approvenosign.ApproveNoSignFragment;

import network.ConnectivityChecker;

import app.errors.LoginErrorHandler;

public final class ApproveNoSignFieldInjector {
  public static void setPresenter(ApproveNoSignFragment __ui__, ActivityHandler presenter) {
    __ui__.presenter = presenter;
  }

  public static void setInteractor(ApproveNoSignFragment __ui__,
      ConnectivityChecker interactor) {
    __ui__.interactor = interactor;
  }

  public static void setNavigator(ApproveNoSignFragment __ui__,
      LoginErrorHandler navigator) {
    __ui__.navigator = navigator;
  }
}

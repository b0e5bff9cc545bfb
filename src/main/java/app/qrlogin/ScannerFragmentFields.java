/*
 * Static setters that assign a QrCodeEventHandler and a FragmentVisitor into ScannerFragment's
 * fields, one field per call, with no null check.
 */
package app.qrlogin;

import qrcodelogin.ui.QrCodeEventHandler;
import qrlogin.navigation.FragmentVisitor;

import com.priletia.feature.qrcodelogin.view.ScannerFragment;

public final class ScannerFragmentFields {
  public static void injectPresenter(ScannerFragment instance, QrCodeEventHandler presenter) {
    // The presenter argument is stored in the field named analytics.
    instance.analytics = presenter;
  }
  public static void injectDelegate(ScannerFragment instance, FragmentVisitor navigation) {
    // Stored in qrCodeLoginNavigationDelegate.
    instance.qrCodeLoginNavigationDelegate = navigation;
  }
}

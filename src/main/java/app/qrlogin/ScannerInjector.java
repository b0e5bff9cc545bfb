package app.qrlogin;

import com.priletia.feature.qrcodelogin.view.ScannerFragment;

public interface ScannerInjector {
  /**
   * ScannerBaseFragment.injectOnce casts the generated component to this type.
   */
  void injectScannerFragment(ScannerFragment scannerFragment);
}

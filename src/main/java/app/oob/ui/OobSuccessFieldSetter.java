/*
 * Writes injected values straight into fields of an OobSuccessFragment. setSuccessCallback sets
 * appLinksRedirect, and setSuccessPresenter sets flowLauncher.
 */
package app.oob.ui;

import app.handler.ActivityHandler;
import app.transactions.FeatureToggles;

import com.priletia.app.oob.view.success.OobSuccessFragment;

public final class OobSuccessFieldSetter {
  public static void setSuccessCallback(OobSuccessFragment target, ActivityHandler value) {
    target.appLinksRedirect = value;
  }

  public static void setSuccessPresenter(OobSuccessFragment target, FeatureToggles value) {
    target.flowLauncher = value;
  }
}

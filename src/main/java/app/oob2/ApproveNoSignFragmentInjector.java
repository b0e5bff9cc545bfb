package app.oob2;

import com.priletia.app.oob.view.approvenosign.ApproveNoSignFragment;

/**
 * inject() casts the value returned by generatedComponent() to this type before calling it.
 */
public interface ApproveNoSignFragmentInjector {
  void injectApproveNoSignFragment(ApproveNoSignFragment fragment);
}

package obtanix;

import com.priletia.feature.qrcodelogin.ui.obtanix.ObtaNixFragment;

/**
 * inject() casts the object from generatedComponent() to this type.
 */
public interface ObtaNixInjector {
    void injectObtaNixFragment(ObtaNixFragment fragment);
}

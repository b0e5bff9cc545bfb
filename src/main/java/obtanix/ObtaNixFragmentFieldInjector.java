package obtanix;

import com.priletia.feature.qrcodelogin.ui.obtanix.ObtaNixFragment;

import qrlogin.navigation.FragmentVisitor;

/**
 * Each method overwrites one public field of ObtaNixFragment with no check.
 */
public final class ObtaNixFragmentFieldInjector {
    public static void injectNavigationDelegate(ObtaNixFragment fragment, FragmentVisitor navigationDelegate) {
        fragment.qrCodeLoginNavigationDelegate = navigationDelegate;
    }

    public static void injectAnalytics(ObtaNixFragment fragment, ObtaNixAnalytics analytics) {
        fragment.analytics = analytics;
    }
}

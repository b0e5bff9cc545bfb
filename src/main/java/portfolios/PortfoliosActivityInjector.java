package portfolios;

import com.priletia.app.investments.PortfoliosActivity;

/**
 * Fills the injected fields of the given portfolios activity.
 */
public interface PortfoliosActivityInjector {
   void injectActivity(PortfoliosActivity portfoliosActivity);
}

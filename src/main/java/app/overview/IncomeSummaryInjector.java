package app.overview;

/**
 * Fills an IncomeSummaryFragment's dependencies; ApplicationComponentBase implements this interface and
 * app.overview.BaseFragment calls it once, on the first attach.
 */
public interface IncomeSummaryInjector {
    void injectIncomeSummaryFragment(app.overview.IncomeSummaryFragment fragment);
}

package app.overview;

/**
 * Fills a LoanFragment's dependencies; ApplicationComponentBase implements this interface and
 * base.BaseFragment calls it once, on the first attach.
 */
public interface OverviewInjector {
    void injectLoanFragment(com.priletia.app.accounts.loan.fragment.LoanFragment fragment);
    void injectIncomeSummaryFragment(app.overview.IncomeSummaryFragment fragment);
}

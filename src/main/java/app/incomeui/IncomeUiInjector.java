package app.incomeui;

/**
 * Fills a IncomesFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface IncomeUiInjector {
    void injectIncomesFragment(income.ui.IncomesFragment fragment);
}

package app.incomeui;

/**
 * Fills a IncomesFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface IncomeUiInjector {
    void P(income.ui.IncomesFragment fragment);
}

package app.income;

/**
 * Fills a IncomeDetailsFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface IncomeDetailsInjector {
    void injectIncomeDetailsFragment(income.details.IncomeDetailsFragment fragment);
}

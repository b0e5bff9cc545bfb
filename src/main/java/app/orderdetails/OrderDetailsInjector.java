package app.orderdetails;

/**
 * Fills a OrderDetailsFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface OrderDetailsInjector {
    void injectOrderDetailsFragment(app.transactions.orderdetails.OrderDetailsFragment fragment);
}

package app.orders;

/**
 * Fills a OrdersFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface OrdersInjector {
    void injectOrdersFragment(orders.OrdersFragment fragment);
}

package app.orders;

/**
 * Fills a OrdersFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface OrdersInjector {
    void O0(orders.OrdersFragment fragment);
}

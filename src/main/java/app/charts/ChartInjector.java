package app.charts;

/**
 * ApplicationComponentBase implements this interface; no screen of the tree casts its component to it, so it
 * declares no injector method.
 */
public interface ChartInjector {
}

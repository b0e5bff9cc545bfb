package app.filter;

/**
 * Decides whether an item passes, given the options it is read with (NullFilter rejects every item).
 */
public interface Filter<R> {
    boolean accepts(Object item, Options options);
}

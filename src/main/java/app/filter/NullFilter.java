/*
 * Filter that rejects every item, shared as one stateless instance and handed out by a factory
 * that ignores its arguments.
 */
package app.filter;

import app.network.Request;

public class NullFilter<R> implements Filter<R> {

    public static final NullFilter<?> instance = new NullFilter<>();
    public static final FilterFactory<?> factory = new NullFilterFactory<>();

    /**
     * Unchecked cast of the one shared factory, reused for any R.
     */
    public static <R> FilterFactory<R> factory(){ return (FilterFactory<R>) factory; }

    @Override
    public boolean accepts(Object item, Options options) {
        // Returns false for every item and options value, including null.
        return false;
    }

    public static class NullFilterFactory<R> implements FilterFactory<R> {
        @Override
        public Filter<R> create(Request request, boolean jsonMode) {
            // Ignores request and jsonMode and returns the shared instance.
            return (Filter<R>) instance;
        }
    }
}

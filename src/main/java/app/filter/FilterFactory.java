/*
 * Builds a Filter for a request, given whether JSON encoding is on.
 */
package app.filter;

import app.network.Request;

public interface FilterFactory<R> {
    Filter<R> create(Request request, boolean jsonEncoding);
}

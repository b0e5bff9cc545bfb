package app.network4;

/**
 * The client session a RequestContext runs in.
 */
public interface ClientConfig {
}

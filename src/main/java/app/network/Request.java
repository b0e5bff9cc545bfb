package app.network;

/**
 * A request that a FilterFactory makes its filter for.
 */
public interface Request {
}

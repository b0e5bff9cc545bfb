package app.oob;

/**
 * A service of the OOB layer that ServiceRegistry hands out by name: the channel that posts requests and reads the
 * answers, the request encoder, the token and text codecs.
 */
public interface OobHandler {
}

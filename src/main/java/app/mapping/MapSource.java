package app.mapping;

/**
 * Where a MapLoader loads a map from. The loader only passes it on, so it has no members of its own.
 */
public interface MapSource {
}

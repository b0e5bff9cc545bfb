package app.typesystem;

/**
 * Memberless marker for type parameters, taken and returned by several TypeSystemContext methods.
 */
public interface TypeParameterMarker {
}

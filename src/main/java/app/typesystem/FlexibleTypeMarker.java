/*
 * Memberless sub-interface of KotlinTypeMarker, accepted by TypeSystemContext methods such as
 * getUpperBoundOf.
 */
package app.typesystem;

public interface FlexibleTypeMarker extends KotlinTypeMarker {
}

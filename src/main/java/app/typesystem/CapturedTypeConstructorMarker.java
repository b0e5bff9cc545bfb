/*
 * Extends TypeConstructorMarker without adding members, serving only as a narrower marker type.
 */
package app.typesystem;

public interface CapturedTypeConstructorMarker extends TypeConstructorMarker {
}

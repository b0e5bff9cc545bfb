/*
 * Memberless narrowing of TypeConstructorMarker; TypeSystemContext.getClassLike returns it.
 */
package app.typesystem;

public interface ClassLikeMarker extends TypeConstructorMarker {
}

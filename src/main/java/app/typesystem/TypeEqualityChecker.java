package app.typesystem;

import org.jetbrains.annotations.NotNull;

/**
 * Single-method contract deciding whether two KotlinTypeMarker values are equal types;
 * TypeSystemContext extends it.
 */
public interface TypeEqualityChecker {
    boolean areEqualTypes(@NotNull KotlinTypeMarker kotlinTypeMarker, @NotNull KotlinTypeMarker kotlinTypeMarker2);
}

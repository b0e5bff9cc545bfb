/*
 * Joins h0_2 and ClassLikeMarker and adds getTypeConstructor, which is annotated as never
 * returning null.
 */
package app.types;

import app.typesystem.ClassLikeMarker;

import kotlin.reflect.jvm.internal.impl.types.h0_2;
import kotlin.reflect.jvm.internal.impl.types.l0_2;

import org.jetbrains.annotations.NotNull;

public interface TypeConstructorProvider extends h0_2, ClassLikeMarker {
    @NotNull
    l0_2 getTypeConstructor();
}

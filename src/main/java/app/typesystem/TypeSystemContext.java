/*
 * Declares the queries and builders a type checker needs over abstract type markers. They cover
 * inspecting constructors, arguments, nullability, bounds and supertypes, and creating new types.
 * Everything is expressed through marker interfaces, so implementations supply the concrete
 * representation. The interface also inherits areEqualTypes from TypeEqualityChecker. Every object
 * parameter is @NotNull except the TypeConstructorMarker of areEqualParameters, and most object
 * results are @NotNull as well.
 */
package app.typesystem;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.g0_2;

import org.jetbrains.annotations.NotNull;

public interface TypeSystemContext extends TypeEqualityChecker {
    TypeVariance getVariance(@NotNull TypeMarker typeMarker);

    @NotNull
    TypeProjectionBase getTypeProjectionOf(@NotNull TypeParameterMarker typeParameterMarker);

    boolean areEqualConstructors(@NotNull TypeConstructorMarker a, @NotNull TypeConstructorMarker b);

    boolean isStubType(@NotNull TypeMarker typeMarker);

    @NotNull
    TypeArgumentListMarker getArgumentList(@NotNull KotlinTypeMarker kotlinTypeMarker);

    boolean isNothingType(@NotNull TypeMarker typeMarker);

    @NotNull
    Collection<TypeMarker> getSupertypesOf(@NotNull KotlinTypeMarker kotlinTypeMarker);

    /**
     * The TypeCheckerState returned here has the same type that substituteWithCapture takes as its
     * second argument.
     */
    @NotNull
    TypeCheckerState getCaptureState(@NotNull FlexibleTypeMarker flexibleTypeMarker);

    int argumentCount(@NotNull TypeMarker typeMarker);

    @NotNull
    TypeArgument getArgumentAt(@NotNull TypeMarker lowerBound, int index);

    boolean isDenotable(@NotNull TypeConstructorMarker typeConstructorMarker);

    @NotNull
    KotlinTypeMarker makeNotNullable(@NotNull KotlinTypeMarker kotlinTypeMarker);

    boolean isClassType(@NotNull TypeMarker typeMarker);

    TypeProjectionFactory createCapturedType(@NotNull TypeVariance variance);

    int parameterCount(@NotNull TypeConstructorMarker typeConstructorMarker);

    boolean isProjected(@NotNull TypeMarker typeMarker);

    @NotNull
    KotlinTypeMarker lowerBoundIfFlexible(@NotNull TypeMarker typeMarker);

    /**
     * Reads by int position from a TypeArgumentListMarker, such as a TypeArgumentList instance.
     */
    @NotNull
    TypeArgument getArgumentFromList(@NotNull TypeArgumentListMarker typeArgumentListMarker, int i);

    @NotNull
    TypeArgument asTypeArgument(@NotNull TypeMarker typeMarker);

    boolean isPrimitive(@NotNull TypeMarker typeMarker);

    @NotNull
    TypeMarker getTypeOfArgument(@NotNull TypeArgument typeArgument);

    @NotNull
    TypeMarker unwrapCaptured(@NotNull TypeMarker typeMarker);

    boolean isInlineClass(@NotNull TypeConstructorMarker typeConstructorMarker);

    @NotNull
    TypeProjectionBase getProjectionOf(@NotNull TypeArgument typeArgument);

    @NotNull
    TypeMarker intersectTypes(@NotNull List<? extends TypeMarker> list);

    @NotNull
    List<TypeParameterMarker> getParameters(@NotNull TypeConstructorMarker typeConstructorMarker);

    @NotNull
    KotlinTypeMarker lowerBoundOf(@NotNull SimpleTypeKind kind);

    @NotNull
    KotlinTypeMarker createSimpleType(@NotNull TypeVariance variance);

    boolean isMarkedNullableType(@NotNull KotlinTypeMarker kotlinTypeMarker);

    FlexibleTypeMarker asFlexibleType(@NotNull KotlinTypeMarker kotlinTypeMarker);

    boolean isDynamicType(@NotNull KotlinTypeMarker kotlinTypeMarker);

    @NotNull
    KotlinTypeMarker withMarkedNullability(@NotNull KotlinTypeMarker kotlinTypeMarker, boolean z);

    boolean isSingleClassifier(@NotNull TypeConstructorMarker typeConstructorMarker);

    @NotNull
    KotlinTypeMarker createTypeForVariance(@NotNull TypeVariance variance);

    boolean isRawType(@NotNull KotlinTypeMarker kotlinTypeMarker);

    boolean isAbstract(@NotNull KotlinTypeMarker kotlinTypeMarker);

    boolean isAnyType(@NotNull TypeMarker typeMarker);

    @NotNull
    TypeConstructorMarker typeConstructor(@NotNull KotlinTypeMarker kotlinTypeMarker);

    boolean isNothing(@NotNull KotlinTypeMarker kotlinTypeMarker);

    KotlinTypeMarker withoutNullability(@NotNull TypeMarker typeMarker);

    @NotNull
    Collection<TypeMarker> getSupertypes(@NotNull TypeConstructorMarker typeConstructorMarker);

    boolean isTypeVariable(@NotNull TypeMarker typeMarker);

    boolean isError(@NotNull TypeMarker typeMarker);

    @NotNull
    TypeConstructorMarker typeConstructorOf(@NotNull TypeMarker typeMarker);

    boolean isIntegerLiteral(@NotNull TypeConstructorMarker typeConstructorMarker);

    SimpleTypeKind getKindOf(@NotNull KotlinTypeMarker kotlinTypeMarker);

    boolean areEqualParameters(@NotNull TypeParameterMarker typeParameterMarker, TypeConstructorMarker typeConstructorMarker);

    boolean isStarProjection(@NotNull TypeMarker typeMarker);

    TypeMarker getUpperBoundOf(@NotNull FlexibleTypeMarker flexibleTypeMarker);

    @NotNull
    List<TypeArgument> getArguments(@NotNull TypeMarker typeMarker);

    boolean isInterface(@NotNull TypeConstructorMarker typeConstructorMarker);

    TypeArgument getArgumentAtIndex(@NotNull KotlinTypeMarker kotlinTypeMarker, int index);

    @NotNull
    ClassLikeMarker getClassLike(@NotNull FlexibleTypeMarker flexibleTypeMarker);

    boolean isNullableFlexible(@NotNull FlexibleTypeMarker flexibleTypeMarker);

    TypeParameterMarker getTypeParameterOfVariable(@NotNull TypeVariableMarker typeVariableMarker);

    boolean isCaptured(@NotNull TypeMarker typeMarker);

    boolean isNullable(@NotNull TypeMarker typeMarker);

    /**
     * Takes the same list marker as getArgumentFromList and returns an int size.
     */
    int argumentListSize(@NotNull TypeArgumentListMarker typeArgumentListMarker);

    @NotNull
    TypeParameterMarker getParameter(@NotNull TypeConstructorMarker typeConstructorMarker, int index);

    @NotNull
    g0_2.c_2 getTypeCheckerCapability(@NotNull KotlinTypeMarker kotlinTypeMarker);

    TypeParameterMarker getFirstParameter(@NotNull TypeConstructorMarker typeConstructorMarker);

    @NotNull
    KotlinTypeMarker unwrapSimple(@NotNull TypeMarker typeMarker);

    @NotNull
    TypeArgument getTypeArgumentOf(@NotNull ClassLikeMarker classLikeMarker);

    boolean isStarArgument(@NotNull TypeArgument typeArgument);

    List<KotlinTypeMarker> getSupertypesFor(@NotNull KotlinTypeMarker kotlinTypeMarker, @NotNull TypeConstructorMarker typeConstructorMarker);

    boolean isFlexibleNullable(@NotNull FlexibleTypeMarker flexibleTypeMarker);

    @NotNull
    List<TypeMarker> getUpperBounds(@NotNull TypeParameterMarker variance);

    boolean isIntegerType(@NotNull KotlinTypeMarker kotlinTypeMarker);

    boolean isEnumClass(@NotNull TypeConstructorMarker typeConstructorMarker);

    boolean isFinal(@NotNull TypeConstructorMarker typeConstructorMarker);

    boolean isUnitType(@NotNull KotlinTypeMarker kotlinTypeMarker);

    KotlinTypeMarker substituteWithCapture(@NotNull KotlinTypeMarker kotlinTypeMarker, @NotNull TypeCheckerState caller);

    @NotNull
    TypeMarker makeNullable(@NotNull TypeMarker typeMarker, boolean isEqual);
}

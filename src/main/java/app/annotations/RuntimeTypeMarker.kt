/*
 * Declares a class-level marker annotation that is kept at runtime for reflection.
 */
package app.annotations

@Target(AnnotationTarget.CLASS)
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeTypeMarker

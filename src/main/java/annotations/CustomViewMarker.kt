package annotations

/**
 * Marks a custom view, or a member of one, that layouts and screens use from outside; it only
 * documents the intent and has no effect at run time.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.PROPERTY)
annotation class CustomViewMarker

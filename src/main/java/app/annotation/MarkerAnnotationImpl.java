package app.annotation;

import java.lang.annotation.Annotation;

public final class MarkerAnnotationImpl implements MarkerAnnotation {
    /**
     * One shared instance. equals treats every MarkerAnnotation as equal.
     */
    public static final MarkerAnnotation instance = new MarkerAnnotationImpl();

    public static Annotation[] withMarkerAnnotation(Annotation[] annotations) {
        // Already marked: return the list unchanged
        if (AnnotationUtils.isAnnotationPresent(annotations, MarkerAnnotation.class)) {
            return annotations;
        }

        // Prepend the @MarkerAnnotation to the annotation list
        final Annotation[] markedAnnotations = new Annotation[annotations.length + 1];
        markedAnnotations[0] = MarkerAnnotationImpl.instance;
        System.arraycopy(annotations, 0, markedAnnotations, 1, annotations.length);

        return markedAnnotations;
    }

    /** Standard implementation of declaring the annotation type. */
    @Override public Class<? extends Annotation> annotationType() {
        return MarkerAnnotation.class;
    }

    /** Standard implementation of annotation equality. */
    @Override public boolean equals(Object obj) {
        // The type has no members, so the type alone decides equality.
        return obj instanceof MarkerAnnotation;
    }

    /** Standard implementation of the annotation hash. */
    @Override public int hashCode() {
        // With no members the annotation hash sum is 0, which keeps it consistent with equals.
        return 0;
    }

    /** Standard implementation of annotation toString. */
    @Override public String toString() {
        return "@" + MarkerAnnotation.class.getName() + "()";
    }
}

/*
 * Parameter annotation with a mandatory string and a non-ASCII flag that defaults to false.
 */
package net.fenlavo;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeNamedParameter {
    boolean allowUnsafeNonAsciiValues() default false;

    // Must be set at every use.
    String value();
}

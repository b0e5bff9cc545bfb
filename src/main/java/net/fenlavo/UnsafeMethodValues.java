/*
 * Method annotation retained at run time that carries a required string array plus a non-ASCII
 * opt-in flag.
 */
package net.fenlavo;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeMethodValues {
    boolean allowUnsafeNonAsciiValues() default false;

    // Required, since no default exists.
    String[] value();
}

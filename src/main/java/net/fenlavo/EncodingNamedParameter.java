/*
 * Runtime parameter annotation whose two members both have defaults, so it may be written bare.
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
public @interface EncodingNamedParameter {
    // Falls back to "binary" when unset.
    String encoding() default "binary";

    String value() default "";
}

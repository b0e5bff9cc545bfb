/*
 * Runtime parameter annotation holding a single boolean flag.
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
public @interface EncodedFlagParameter {
    // False unless a use site sets encoded to true.
    boolean encoded() default false;
}

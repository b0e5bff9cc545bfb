/*
 * Runtime-retained parameter annotation pairing a mandatory string with an encoded flag.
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
public @interface EncodedNamedParameter {
    boolean encoded() default false;

    // Required at each use because no default exists.
    String value();
}

/*
 * Parameter annotation kept at run time for reflection, holding one boolean.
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
public @interface EncodedFlagField {
    // Omitting it leaves the flag false.
    boolean encoded() default false;
}

/*
 * Member-less method annotation; its presence, checked reflectively at run time, is all the
 * information it carries.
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
public @interface ReservedMethod {
}

// Stands in for the Thales/Gemalto SDK's marker annotation (not served by any registry), imported as
// util.annotation.CipherMarker: marks the SDK methods whose code is protected; it carries no data.
package util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE, ElementType.CONSTRUCTOR})
public @interface CipherMarker {
}

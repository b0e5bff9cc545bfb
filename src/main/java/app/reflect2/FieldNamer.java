/*
 * Maps a reflected Field to a String name chosen by implementations.
 */
package app.reflect2;

import java.lang.reflect.Field;

public interface FieldNamer {

    String fieldName(Field fld);

}

/*
 * Wraps a reflected Field, rejecting null with NullPointerException but storing nothing.
 */
package app.reflect2;

import java.lang.reflect.Field;

import java.util.Objects;

public final class FieldValidator {

    public FieldValidator(Field fld) {

        Objects.requireNonNull(fld);
    }
}

package app.reflect2;

import java.lang.reflect.Field;

import core.sdk.app.checks.FieldChecks;

/**
 * Keeps nothing from the field; its only effect is the check run on construction.
 */
public final class FieldValidator {

    public FieldValidator(Field fld) {

        // Anything thrown here propagates out of the constructor, so no validator exists for that
        // field.
        FieldChecks.validate(fld);
    }
}

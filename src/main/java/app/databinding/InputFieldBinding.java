/*
 * Abstract binding that holds a TextInputEditText, its TextInputLayout and a label string whose
 * setter a subclass implements. Unlike the other abstract bindings in this package, it has no
 * inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFieldBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextInputEditText editText;
    @NonNull
    public final TextInputLayout inputLayout;
    public String label;

    public InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputEditText editText, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    public abstract void setLabel(String label);
}

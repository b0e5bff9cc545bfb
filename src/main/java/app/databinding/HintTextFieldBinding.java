/*
 * Declares the binding for a Material text input layout and its edit text, with one layout
 * variable, hint, changed through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class HintTextFieldBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Starts null; setHint is the declared way to change it.
     */
    public String hint;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final TextInputLayout textInputLayout;

    public HintTextFieldBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText editText, TextInputLayout textInputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.textInputLayout = textInputLayout;
    }

    public abstract void setHint(String hint);
}

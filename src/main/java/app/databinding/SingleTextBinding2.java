/*
 * Abstract binding holding one AppCompatTextView, assigned once in the constructor after the
 * component, root and field count are passed up to androidx.databinding.ViewDataBinding; it
 * declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class SingleTextBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView;

    public SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}

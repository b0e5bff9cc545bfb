/*
 * Holds the key and value strings with their two text views. It also declares the setters through
 * which a concrete binding stores each string and schedules its rebind.
 */
package app.investments.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class KeyValueBindingBase extends androidx.databinding.ViewDataBinding {

    public String key;
    public String value;
    // views
    @NonNull
    public final TextView keyView;
    @NonNull
    public final TextView valueView;

    /**
     * The constructor only stores the views; both strings start null.
     */
    public KeyValueBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView keyView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyView = keyView;
        this.valueView = valueView;
    }

    public abstract void setKey(@Nullable String Key);

    public abstract void setValue(@Nullable String Value);
}

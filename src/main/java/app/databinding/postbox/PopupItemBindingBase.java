/*
 * Abstract data binding for a postbox popup item layout with a title text view and a divider view.
 * Both inflate methods build the layout through ViewDataBinding.inflateInternal, and the short
 * form supplies the default component from DataBindingUtil.
 */
package app.databinding.postbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priletia.feature.dalvidor.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PopupItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final View divider;

    public PopupItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.divider = divider;
    }
    @NonNull
    public static PopupItemBindingBase inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupItemBindingBase inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The parent and attachToRoot flag are passed through unchanged, and the result is cast to
        // this binding type.
        return (PopupItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.custom_postbox_popup_item, root, attachToRoot, component);
    }
}

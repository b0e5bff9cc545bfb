/*
 * Abstract data binding for the postbox dialog menu layout, exposing an image view and an
 * additional linear layout. The static inflate methods build the view tree from that layout
 * through ViewDataBinding.inflateInternal, attaching it to the given parent only when asked.
 */
package app.databinding.postbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.priletia.feature.dalvidor.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMenuBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout additionalLayout;

    public DialogMenuBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, LinearLayout additionalLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.additionalLayout = additionalLayout;
    }
    @NonNull
    public static DialogMenuBindingBase inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMenuBindingBase inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated tree is added to root. The cast relies on the
        // layout producing this binding type.
        return (DialogMenuBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.custom_postbox_dialog_menu, root, attachToRoot, component);
    }
}

/*
 * Abstract binding for the results label layout: a label, a value, a change value with its icon,
 * and their ConstraintLayout container. Unlike the dialog bindings, inflate takes a parent
 * ViewGroup and an attach flag. The form without a component passes the default binding component
 * on.
 */
package app.investments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.shared.investments.R;

public abstract class ResultsLabelBinding extends ViewDataBinding {

    @NonNull
    public final TextView changeValue;

    @NonNull
    public final ImageView changeIcon;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView value;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Each view is kept exactly as given; the subclass decides which mapped slot fills each
     * parameter.
     */
    public ResultsLabelBinding(Object bindingComponent, View root
            , int localFieldCount
            , TextView changeValue
            , ImageView changeIcon
            , TextView label
            , TextView value
            , ConstraintLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.changeValue = changeValue;
        this.changeIcon = changeIcon;
        this.label = label;
        this.value = value;
        this.container = container;
    }

    @NonNull
    public static ResultsLabelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultsLabelBinding inflate(@NonNull LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The parent supplies layout parameters; with attachToRoot true, the inflated view is also
        // added to it.
        return ViewDataBinding.inflateInternal(inflater
                , R.layout.emerald_results_label
                , root
                , attachToRoot
                , bindingComponent
        );
    }
}

/*
 * Abstract binding for the date change dialog layout, holding its title, its start and end date
 * input buttons and its apply button. The static inflate methods inflate
 * R.layout.date_change_dialog with no parent and return the matching binding. The one-argument
 * form passes the default binding component to the deprecated two-argument form.
 */
package app.investments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrinor.mobi.emerald.widgets.button.EmeraldTextInputButton;
import com.google.android.material.button.MaterialButton;
import com.priletia.shared.investments.R;

public abstract class DateChangeDialogBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton changeDateApply;

    @NonNull
    public final TextView changeDateTitle;

    @NonNull
    public final EmeraldTextInputButton endDate;

    @NonNull
    public final EmeraldTextInputButton startDate;

    /**
     * Stores each view exactly as passed; subclasses decide which mapped slot fills which
     * parameter.
     */
    public DateChangeDialogBinding(Object bindingComponent, View root
            , int localFieldCount
            , MaterialButton changeDateApply
            , TextView changeDateTitle
            , EmeraldTextInputButton endDate
            , EmeraldTextInputButton startDate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.changeDateApply = changeDateApply;
        this.changeDateTitle = changeDateTitle;
        this.endDate = endDate;
        this.startDate = startDate;
    }

    @NonNull
    public static DateChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DateChangeDialogBinding inflate(@NonNull LayoutInflater inflater
            , Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not attached to
        // anything, so the caller must place it in a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater
                , R.layout.date_change_dialog
                , null
                , false
                , bindingComponent
        );
    }
}

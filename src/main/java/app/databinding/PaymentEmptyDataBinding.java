/*
 * Declares the abstract binding for the payment empty-data layout: an icon, a submit button, a
 * message text and two constraint layouts, one for content and one for the empty state. It binds
 * no variables of its own. inflate fills in the default binding component and inflates the payment
 * empty data layout through ViewDataBinding.inflateInternal, which returns the binding registered
 * for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.button.SubmitButton;

public abstract class PaymentEmptyDataBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final SubmitButton submitButton;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout emptyLayout;

    public PaymentEmptyDataBinding(Object bindingComponent, View root, int localFieldCount,
                                      AppCompatImageView icon, SubmitButton submitButton,
                                      AppCompatTextView messageText,
                                      ConstraintLayout contentLayout, ConstraintLayout emptyLayout) {

        super(bindingComponent, root, localFieldCount);

        this.icon = icon;
        this.submitButton = submitButton;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
    }

    @NonNull
    public static PaymentEmptyDataBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {

        // Delegates with the default DataBindingComponent, which is null when none has been set.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentEmptyDataBinding inflateInternal(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {

        // root and attachToRoot go straight to the inflater; the result is cast to this type
        // through the generic return.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.payment_empty_data_layout, root, attachToRoot, component);
    }

}

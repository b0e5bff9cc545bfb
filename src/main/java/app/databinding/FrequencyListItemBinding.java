/*
 * Abstract binding for the layout_frequency_list_item row. It keeps the label, container and icon
 * views and three variables: a click listener, a PaymentFrequencyItem and a frequency string, each
 * with an abstract setter for a subclass to implement. inflate builds the binding for that layout
 * through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.R;
import com.priletia.shared.payments.model.PaymentFrequencyItem;

public abstract class FrequencyListItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView icon;
    /**
     * The three variable fields are not set by the constructor and start as null.
     */
    public View.OnClickListener clickListener;
    public PaymentFrequencyItem item;
    public String frequencyText;

    public FrequencyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView label, ConstraintLayout container, AppCompatImageView icon) {
        // The super call must come first; each final view field is then written once.
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.container = container;
        this.icon = icon;
    }

    @NonNull
    public static FrequencyListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FrequencyListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With a null root and attachToRoot false, the row is created without a parent. The cast
        // fails if the binding for this layout id has another type.
        return (FrequencyListItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_frequency_list_item, root, attachToRoot, bindingComponent);
    }

    /**
     * The three setters are abstract; what each one does with its value is up to the subclass.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setItem(PaymentFrequencyItem item);

    public abstract void setFrequencyText(String frequencyText);
}

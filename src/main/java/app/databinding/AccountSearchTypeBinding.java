/*
 * Abstract base for a bottom sheet binding that holds six views and a CreditDebitFilter variable.
 * A concrete subclass supplies setSearchType and the binding logic, while the static inflate
 * methods create an instance from the bottom sheet layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.priletia.app.AppResources;
import app.search.filter.CreditDebitFilter;

public abstract class AccountSearchTypeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider divider;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final ImageView iconImage;
    // variables
    public CreditDebitFilter searchType;

    /**
     * Stores the views already located by the subclass; _localFieldCount is passed on to
     * ViewDataBinding unchanged.
     */
    public AccountSearchTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, TextView titleText, TextView subtitleText, MaterialDivider divider, TextView valueText, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.valueText = valueText;
        this.iconImage = iconImage;
    }

    @NonNull
    public static AccountSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component registered with DataBindingUtil, so both overloads
        // build the binding the same way.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static AccountSearchTypeBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied
        // and the caller must add the returned root view itself. The cast holds only while this
        // layout maps to a subclass of this type.
        return (AccountSearchTypeBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_account_search_type_bottomsheet, null, false, bindingComponent);
    }

    /**
     * This is the only way to supply the filter to the binding.
     */
    public abstract void setSearchType(CreditDebitFilter SearchType);

}

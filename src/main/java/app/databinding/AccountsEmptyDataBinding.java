/*
 * Abstract binding for an empty-data screen. It exposes the title, icon, message, submit button
 * and two layout containers, plus an EmptyErrorModel variable that a concrete subclass binds.
 * Callers create it through inflate, which picks the layout and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.emptystate.EmptyErrorModel;
import com.priletia.app.AppResources;
import com.priletia.app.ui.view.button.SubmitButton;

public abstract class AccountsEmptyDataBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final com.priletia.app.ui.view.button.SubmitButton submitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttonLayout;
    // variables
    public EmptyErrorModel emptyDataModel;

    /**
     * Keeps the six views found by the subclass in final fields and passes the local field count
     * on unchanged.
     */
    public AccountsEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatImageView iconImage, SubmitButton submitButton, AppCompatTextView messageText, ConstraintLayout contentLayout, ConstraintLayout buttonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.submitButton = submitButton;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
        this.buttonLayout = buttonLayout;
    }

    @NonNull
    public static AccountsEmptyDataBinding inflate(@NonNull LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both overloads build the binding the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static AccountsEmptyDataBinding inflate(@NonNull LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root at once. With false, root
        // only supplies layout params and the caller adds the view. The cast assumes the layout
        // maps to a subclass of this type.
        return (AccountsEmptyDataBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.accounts_empty_data_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * This is the only variable setter; the concrete subclass decides which views it updates.
     */
    public abstract void setEmptyDataModel(EmptyErrorModel EmptyDataModel);

}

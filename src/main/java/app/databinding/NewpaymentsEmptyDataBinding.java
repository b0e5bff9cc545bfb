/*
 * Abstract binding for the newpayments_empty_data_layout layout. It holds a title, an icon, a
 * description, a SubmitButton and two ConstraintLayouts, plus an EmptyErrorModel variable.
 * Subclasses implement setViewModel, and the static inflate methods create the binding through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.button.SubmitButton;

import app.error.EmptyErrorModel;

public abstract class NewpaymentsEmptyDataBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final SubmitButton submitButton;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * This class never assigns it, so the constructor leaves it null.
     */
    public EmptyErrorModel viewModel;

    /**
     * titleText and descriptionText share a type, as do topLayout and bottomLayout, so only their
     * argument positions decide which field each view fills.
     */
    public NewpaymentsEmptyDataBinding(Object bindingComponent, View root, int localFieldCount
         , AppCompatTextView titleText
         , AppCompatImageView iconImage
         , SubmitButton submitButton
         , AppCompatTextView descriptionText
         , ConstraintLayout topLayout
         , ConstraintLayout bottomLayout
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.submitButton = submitButton;
        this.descriptionText = descriptionText;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }

    public abstract void setViewModel(EmptyErrorModel viewModel);

    @NonNull
    public static NewpaymentsEmptyDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewpaymentsEmptyDataBinding inflate(
        @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component
    ) {
        // The result is cast to this class, which throws ClassCastException if the layout yields
        // another binding type.
        return (NewpaymentsEmptyDataBinding) androidx.databinding.ViewDataBinding.inflateInternal(
            inflater
            , AppResources.layout.newpayments_empty_data_layout
            , root
            , attachToRoot, component
        );
    }

}

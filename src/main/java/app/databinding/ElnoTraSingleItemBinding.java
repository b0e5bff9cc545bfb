/*
 * Holds the three text views of the card_operations_single_item layout and declares a
 * CardSingleOperation variable whose setter is left to a subclass. Callers create it through
 * inflate, which fills in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import creditcard.operations.CardSingleOperation;

public abstract class ElnoTraSingleItemBinding
extends ViewDataBinding {
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView descriptionText;
    /**
     * Null until a subclass setter assigns it; no getter exposes it here.
     */
    public CardSingleOperation mCardOperationModel;

    public ElnoTraSingleItemBinding(Object object, View view, int n, TextView textView, TextView textView2, TextView textView3) {
        super(object, view, n);
        this.dateText = textView;
        this.amountText = textView2;
        this.descriptionText = textView3;
    }

    @NonNull
    public static ElnoTraSingleItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        return ElnoTraSingleItemBinding.inflate(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ElnoTraSingleItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
        // The layout id is fixed here, and object is the binding component passed untyped through
        // this deprecated overload.
        return ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.card_operations_single_item, viewGroup, bl, object);
    }

    public abstract void setCardOperationModel(CardSingleOperation cardOperationModel);
}

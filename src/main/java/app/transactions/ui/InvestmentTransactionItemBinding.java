/*
 * Declares the views and bindable values for the investment transaction layouts: nine view
 * references fixed at construction, twelve public value fields and one abstract setter per value.
 * InvestmentTransactionDetailBinding implements each setter to store the field and schedule a
 * rebind. The static inflate methods create a binding for the investment_transaction_item layout.
 */
package app.transactions.ui;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.feature.transactions.ResourceIds;
import com.priletia.feature.transactions.model.TransactionStatus;

public abstract class InvestmentTransactionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView natureIcon;
    @NonNull
    public final View centerPoint;
    @NonNull
    public final InvestmentHeaderBinding dateInclude;
    @NonNull
    public final TextView formattedRefAmountView;
    @NonNull
    public final TextView instrNameView;
    @NonNull
    public final InvestmentHeaderBinding priceInclude;
    @NonNull
    public final InvestmentHeaderBinding quantityInclude;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * These hold the current values. Setters write them and executeBindings reads each one once
     * per pass. They stay null, or false for statusIconVisible, until set.
     */
    public String instrName;
    public String nature;
    public String natureCode;
    public String status;

    public TransactionStatus statusCode;

    public String formattedRefAmount;

    public String date;

    public boolean statusIconVisible;

    public String priceSubTitle;

    public String dateSubTitle;

    public String formattedPrice;

    public String quantity;

    /**
     * Only stores the references. Which slot holds which view is decided by the subclass that
     * casts the mapped array.
     */
    public InvestmentTransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView natureIcon, View centerPoint, InvestmentHeaderBinding dateInclude, TextView formattedRefAmountView, TextView instrNameView, InvestmentHeaderBinding priceInclude, InvestmentHeaderBinding quantityInclude, ImageView statusIcon, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.natureIcon = natureIcon;
        this.centerPoint = centerPoint;
        this.dateInclude = dateInclude;
        this.formattedRefAmountView = formattedRefAmountView;
        this.instrNameView = instrNameView;
        this.priceInclude = priceInclude;
        this.quantityInclude = quantityInclude;
        this.statusIcon = statusIcon;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static InvestmentTransactionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InvestmentTransactionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates investment_transaction_item under root, attaching it only when attachToRoot is
        // true, and returns the binding created for that layout.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.investment_transaction_item, root, attachToRoot, component);
    }

    /**
     * In InvestmentTransactionDetailBinding each setter takes effect on the views at the next
     * executeBindings, not at once.
     */
    public abstract void setInstrName(String instrName);

    public abstract void setNature(String nature);

    public abstract void setNatureCode(String natureCode);

    public abstract void setStatus(String status);

    public abstract void setStatusCode(TransactionStatus statusCode);

    public abstract void setFormattedRefAmount(String formattedRefAmount);

    public abstract void setDate(String date);

    public abstract void setStatusIconVisible(boolean statusIconVisible);

    public abstract void setPriceSubTitle(String priceSubTitle);

    public abstract void setDateSubTitle(String dateSubTitle);

    public abstract void setFormattedPrice(String formattedPrice);

    public abstract void setQuantity(String quantity);

}

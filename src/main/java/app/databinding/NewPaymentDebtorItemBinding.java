/*
 * Declares the views of newpayment_debtor_item (an amount, a name, an IBAN, a BIC, an icon and the
 * enclosing layouts) and six bindable variables: a Country model, four boolean states and a
 * DebtorAccount. The setters are abstract and the getters just return the m fields. What a caller
 * reads back therefore depends on the subclass setter storing the value it receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import config.Country;
import com.priletia.app.ui.view.textview.IBanView;
import com.priletia.app.ui.view.textview.MoneyView;
import com.priletia.shared.payments.model.DebtorAccount;

public abstract class NewPaymentDebtorItemBinding
extends ViewDataBinding {
    @NonNull
    public final MoneyView amountView;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final IBanView ibanView;
    @NonNull
    public final AppCompatTextView bicText;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final ConstraintLayout rootCard;
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * Typed as Country despite the debtorModel name; null until a setter assigns it.
     */
    public Country mDebtorModel;
    /**
     * The four state flags start false and stay false until their setters store a value.
     */
    public boolean mExpanded;
    public boolean mEnabled;
    public boolean mLoading;
    public boolean mError;
    /**
     * Null until setDebtorAccount stores a value.
     */
    public DebtorAccount mDebtorAccount;

    /**
     * Views are matched by position. The two AppCompatTextView parameters are name then BIC, and
     * the two LinearLayout ones are details then footer. Swapping either pair compiles and
     * misplaces the view.
     */
    public NewPaymentDebtorItemBinding(Object object, View view, int n, MoneyView moneyView, AppCompatTextView textView, IBanView iBanView, AppCompatTextView textView2, AppCompatImageView imageView, LinearLayout linearLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout2) {
        super(object, view, n);
        this.amountView = moneyView;
        this.nameText = textView;
        this.ibanView = iBanView;
        this.bicText = textView2;
        this.iconView = imageView;
        this.detailsLayout = linearLayout;
        this.rootCard = constraintLayout;
        this.footerLayout = linearLayout2;
    }

    @NonNull
    public static NewPaymentDebtorItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        return NewPaymentDebtorItemBinding.inflate(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewPaymentDebtorItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.newpayment_debtor_item, viewGroup, bl, object);
    }

    public abstract void setDebtorModel(Country debtorModel);

    public abstract void setExpanded(boolean expanded);

    public abstract void setEnabled(boolean enabled);

    public abstract void setLoading(boolean loading);

    public abstract void setError(boolean error);

    public abstract void setDebtorAccount(DebtorAccount debtorAccount);

    /**
     * Returns the stored field, not anything read from the views, so it reflects the last
     * setDebtorModel only if that setter assigned mDebtorModel.
     */
    public Country getDebtorModel() { return mDebtorModel; }

    public boolean getExpanded() { return mExpanded; }

    public boolean getEnabled() { return mEnabled; }

    public boolean getLoading() { return mLoading; }

    public boolean getError() { return mError; }

    public DebtorAccount getDebtorAccount() { return mDebtorAccount; }
}

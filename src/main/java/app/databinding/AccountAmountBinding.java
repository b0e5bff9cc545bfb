/*
 * Holds final references to six views: an AppCompatTextView currency label, a MoneyView, an
 * IBanView, a text label and two AppCompatImageViews. The constructor passes the binding
 * component, root view and local field count to androidx.databinding.ViewDataBinding, then stores
 * each view once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.priletia.app.ui.view.textview.IBanView;
import com.priletia.app.ui.view.textview.MoneyView;

public abstract class AccountAmountBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final MoneyView moneyView;
    @NonNull
    public final AppCompatTextView textCurrency;
    @NonNull
    public final IBanView ibanView;
    @NonNull
    public final AppCompatTextView textLabel;
    @NonNull
    public final AppCompatImageView imageFirst;
    @NonNull
    public final AppCompatImageView imageSecond;

    public AccountAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MoneyView moneyView
        , AppCompatTextView textCurrency
        , IBanView ibanView
        , AppCompatTextView textLabel
        , AppCompatImageView imageFirst
        , AppCompatImageView imageSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moneyView = moneyView;
        this.textCurrency = textCurrency;
        this.ibanView = ibanView;
        this.textLabel = textLabel;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
    }
}

/*
 * Abstract binding for a dashboard list item that shows another account. It holds nine views,
 * namely four texts, two layouts, an icon, a logo and a type label, plus an Account variable that
 * a concrete subclass binds. The inflate overloads create it from the item layout with a parent
 * and an attach flag and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;
import com.priletia.shared.models.dashboard.payments.Account;
import com.priletia.shared.ui.widget.TabletImageView;

public abstract class DashboardOtherAccountItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout accountLayout;
    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final android.widget.TextView numberText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView typeText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final com.priletia.shared.ui.widget.TabletImageView logoImage;
    // variables
    public Account account;

    /**
     * Keeps the views the subclass found, each stored as-is in a final field; the local field
     * count goes to ViewDataBinding unchanged.
     */
    public DashboardOtherAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ConstraintLayout accountLayout, TextView balanceText, TextView numberText, ImageView iconImage, TextView typeText, ConstraintLayout itemLayout, TextView amountText, TabletImageView logoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.accountLayout = accountLayout;
        this.balanceText = balanceText;
        this.numberText = numberText;
        this.iconImage = iconImage;
        this.typeText = typeText;
        this.itemLayout = itemLayout;
        this.amountText = amountText;
        this.logoImage = logoImage;
    }

    @NonNull
    public static DashboardOtherAccountItemBinding inflate(@NonNull LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the overload that does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static DashboardOtherAccountItemBinding inflate(@NonNull LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only provides layout params. The cast assumes the layout
        // maps to a subclass of this class.
        return (DashboardOtherAccountItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dashboard_other_acccounts_item, root, attachToRoot, bindingComponent);
    }

    /**
     * This is the only way to supply the Account; the subclass decides how its values reach the
     * views.
     */
    public abstract void setAccount(Account Account);

}

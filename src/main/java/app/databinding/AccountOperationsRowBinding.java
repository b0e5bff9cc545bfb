/*
 * Holds typed references to an account row's amount view, name text and root layout, and inflates
 * that row from its layout resource. Callers use inflate(), which passes the default binding
 * component to inflateWithComponent(). That method has the base class inflate the layout and casts
 * the result, so the layout's binding class must be this type or a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.textview.MoneyView;

abstract public class AccountOperationsRowBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final MoneyView accountAmount;
    @NonNull
    public final AppCompatTextView accountName;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Each view is stored unchanged in its final field. The concrete subclass has already looked
     * the views up, and localFieldCount goes to the base class as is.
     */
    public AccountOperationsRowBinding(Object component, View root, int localFieldCount,
            MoneyView accountAmount, AppCompatTextView accountName,
            ConstraintLayout rootLayout) {
        super(component, root, localFieldCount);
        this.accountAmount = accountAmount;
        this.accountName = accountName;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static AccountOperationsRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountOperationsRowBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The parent may be null, and attachToRoot decides whether the row is added to it. If the
        // layout's binding is not this type, the cast throws ClassCastException.
        return (AccountOperationsRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.account_operations_row, root, attachToRoot, component);
    }

}

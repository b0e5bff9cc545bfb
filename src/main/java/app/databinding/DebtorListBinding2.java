/*
 * Declares the views of a grouped debtor list entry: a container with a group name text and a
 * nested recycler for the group's accounts. It also holds the account list model that a subclass
 * binds. The inflate pair builds the grouped debtor list layout, and setAccountList feeds the
 * model that drives the group name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.R;
import com.priletia.app.newpayments.model.DebtorAccountList;

public abstract class DebtorListBinding2 extends ViewDataBinding {

    /**
     * Written by the subclass's setAccountList and read each time its bindings execute.
     */
    public DebtorAccountList accountList;

    /**
     * Only located by the binding; the group name is the only value bound from the list.
     */
    @NonNull
    public final RecyclerView childList;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView groupNameView;

    public DebtorListBinding2(Object obj, View view, int i, RecyclerView recyclerView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.childList = recyclerView;
        this.container = constraintLayout;
        this.groupNameView = appCompatTextView;
    }

    @NonNull
    public static DebtorListBinding2 inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DebtorListBinding2 inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The boolean is LayoutInflater's attachToParent flag, and the cast needs the layout's
        // binding to be this type or a subclass.
        return (DebtorListBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.newpayments_grouped_debtor_list_layout, viewGroup, z, obj);
    }

    public abstract void setAccountList(DebtorAccountList debtorAccountList);
}

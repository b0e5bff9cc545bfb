/*
 * Abstract binding for the details fragment layout, exposing the included header's binding and the
 * details RecyclerView. The static inflate methods build it from R.layout.fragment_details with no
 * parent, and the short form supplies the default binding component.
 */
package app.investments.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.shared.investments.R;

public abstract class DetailsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final InvestmentHeaderBindingBase headerBinding;

    @NonNull
    public final RecyclerView detailsList;

    public DetailsFragmentBinding(Object bindingComponent, View root
        , int localFieldCount
        , InvestmentHeaderBindingBase headerBinding
        , RecyclerView detailsList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.detailsList = detailsList;
    }

    @NonNull
    public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater
            , Object bindingComponent) {
        // The root is not attached to any parent, so the caller must add it to its container.
        return ViewDataBinding.inflateInternal(inflater
                , R.layout.fragment_details
                , null
                , false
                , bindingComponent
        );
    }
}

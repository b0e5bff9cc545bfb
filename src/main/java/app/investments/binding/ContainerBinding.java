/*
 * Abstract binding base for the container layout; it adds no views and forwards its constructor
 * arguments unchanged.
 */
package app.investments.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public ContainerBinding(Object bindingComponent, View root
            , int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}

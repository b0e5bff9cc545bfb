/*
 * Abstract binding for the lazy loader layout with two fixed views: its constraint-layout root and
 * a progress bar. It has no bound variables; the subclass passes both views through the
 * constructor.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the lazy loader layout, implemented by {@link LazyLoaderBindingImpl}.
 */
public abstract class LazyLoaderBinding extends ViewDataBinding{
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar loadingBar;
    
    public LazyLoaderBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , ProgressBar loadingBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.loadingBar = loadingBar;
    }
}

/*
 * Abstract binding for a transaction signing screen that holds two buttons, a content layout, a
 * list, a full-page spinner and a text. It declares no variables, so nothing is bound by
 * expressions, and code that inflates it works with the view fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;

public abstract class GalriRexBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final android.widget.Button secondButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final com.priletia.app.ui.view.FullPageSpinner loadingSpinner;
    @NonNull
    public final android.widget.TextView submitText;

    /**
     * Stores the six views found by the subclass in final fields; the local field count passes
     * through unchanged.
     */
    public GalriRexBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton, ConstraintLayout contentLayout, RecyclerView listView, FullPageSpinner loadingSpinner, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.loadingSpinner = loadingSpinner;
        this.submitText = submitText;
    }

    @NonNull
    public static GalriRexBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static GalriRexBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view. The cast assumes the layout maps to a subclass of this type.
        return (GalriRexBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.transaction_signing_fragment, null, false, bindingComponent);
    }

}

/*
 * Gives typed access to the views of the files list fragment layout: an inbox RecyclerView, a
 * ProgressBar, and the image and texts used when there are no entries or the filter leaves none.
 * The constructor stores the views a subclass passes in. inflate creates the binding from
 * ResourceIds.layout.fragment_files_postbox through the data binding library, and the short form
 * supplies the default binding component.
 */
package app.databinding.postbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.feature.dalvidor.ResourceIds;

public abstract class PostboxFilesListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgNoAccounts;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvInbox;
    @NonNull
    public final TextView tvNoAccounts;
    @NonNull
    public final TextView tvNoAccountsFilter;

    /**
     * Fields are assigned in parameter order. tvNoAccounts and tvNoAccountsFilter are both
     * TextViews, so the subclass must keep their argument order, or the texts are swapped without
     * any compile error.
     */
    public PostboxFilesListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgNoAccounts
            , ProgressBar progressBar
            , RecyclerView rvInbox
            , TextView tvNoAccounts
            , TextView tvNoAccountsFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNoAccounts = imgNoAccounts;
        this.progressBar = progressBar;
        this.rvInbox = rvInbox;
        this.tvNoAccounts = tvNoAccounts;
        this.tvNoAccountsFilter = tvNoAccountsFilter;
    }

    @NonNull
    public static PostboxFilesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostboxFilesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // The cast assumes the library builds this layout as a PostboxFilesListBinding subclass.
        // If it does not, it throws ClassCastException.
        return (PostboxFilesListBinding) inflateInternal(inflater, ResourceIds.layout.fragment_files_postbox, parent, attachToParent, _bindingComponent);
    }
}

/*
 * Binds the postbox filter's value row by hand: inflate builds the row, looks up its check button
 * and two text views by id and passes them with the root to the private constructor, so an adapter
 * holding the binding can fill and toggle a row without further lookups.
 */
package app.databinding.postbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of postbox_filter_list_data: one value of a postbox filter (a portfolio, an account
 * or a document type) with its check box; the root is the clickable row.
 */
public final class FilterItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clFilter;
    @NonNull
    public final ImageButton ibSelection;
    @NonNull
    public final TextView tvPortFolioId;
    @NonNull
    public final TextView tvPortfolioname;

    private FilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibSelection,
            @NonNull TextView tvPortFolioId, @NonNull TextView tvPortfolioname) {
        this.rootView = rootView;
        // clFilter and rootView point at the same ConstraintLayout, so the row's click target and
        // getRoot() are one view.
        this.clFilter = rootView;
        this.ibSelection = ibSelection;
        this.tvPortFolioId = tvPortFolioId;
        this.tvPortfolioname = tvPortfolioname;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes become params of that parent;
        // attaching stays with the flag below.
        View root = inflater.inflate(com.priletia.feature.dalvidor.R.layout.postbox_filter_list_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast assumes the layout's root is a ConstraintLayout.
        return new FilterItemBinding((ConstraintLayout) root,
                root.findViewById(com.priletia.feature.dalvidor.R.id.ib_selection),
                root.findViewById(com.priletia.feature.dalvidor.R.id.tv_portFolioId),
                root.findViewById(com.priletia.feature.dalvidor.R.id.tv_portfolioname));
    }
}

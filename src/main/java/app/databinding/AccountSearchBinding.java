/*
 * Declares the binding for the account search layout. It keeps final references to each view the
 * layout exposes, including two nested bindings for included layouts. It also holds two layout
 * variables, viewModel and loading, whose abstract setters a concrete subclass supplies. Callers
 * get an instance through inflate, which delegates to inflateWithComponent with the default
 * binding component, and the returned root is not attached to any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;
import searchstate.SearchState;

public abstract class AccountSearchBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final ConstraintLayout recentsContainer;

    @NonNull
    public final ImageButton filterButton;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Nested binding of an included layout rather than a plain view; the included views are
     * reached through its own fields.
     */
    @NonNull
    public final PairSpinnerBinding searchBar;

    @NonNull
    public final CardView searchCard;

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final TextView cardText;

    /**
     * Another nested binding of an included layout; in the view tree it is represented by its root
     * view, not by the binding object.
     */
    @NonNull
    public final InputFieldBinding filterView;

    @NonNull
    public final ConstraintLayout filterLayout;

    @NonNull
    public final RecyclerView recentsList;

    @NonNull
    public final RecyclerView suggestionsList;

    /**
     * Layout variables start as null and false; a subclass decides how setLoading and setViewModel
     * update them and the views.
     */
    public SearchState viewModel;

    public boolean loading;

    /**
     * Stores each view exactly as passed; localFieldCount goes to the base class, which sizes its
     * table of observed fields from it.
     */
    public AccountSearchBinding(Object bindingComponent, View root, int localFieldCount, ImageButton clearButton, ConstraintLayout recentsContainer, ImageButton filterButton, ImageView searchIcon, TextView emptyText, RecyclerView resultsList, ConstraintLayout contentLayout, PairSpinnerBinding searchBar, CardView searchCard, ImageView cardIcon, TextView cardText, InputFieldBinding filterView, ConstraintLayout filterLayout, RecyclerView recentsList, RecyclerView suggestionsList) {
        super(bindingComponent, root, localFieldCount);
        this.clearButton = clearButton;
        this.recentsContainer = recentsContainer;
        this.filterButton = filterButton;
        this.searchIcon = searchIcon;
        this.emptyText = emptyText;
        this.resultsList = resultsList;
        this.contentLayout = contentLayout;
        this.searchBar = searchBar;
        this.searchCard = searchCard;
        this.cardIcon = cardIcon;
        this.cardText = cardText;
        this.filterView = filterView;
        this.filterLayout = filterLayout;
        this.recentsList = recentsList;
        this.suggestionsList = suggestionsList;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setViewModel(SearchState viewModel);

    @NonNull
    public static AccountSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflateWithComponent with the library's default binding component.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountSearchBinding inflateWithComponent(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root to a container; the cast holds only if this layout's generated binding
        // extends this class.
        return (AccountSearchBinding)
                androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.account_search_fragment, null, false, bindingComponent);
    }
}

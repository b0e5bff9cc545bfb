/*
 * Abstract base binding for the search_history_item layout, holding its title text and icon views
 * plus the query string in mQuery. setQuery() is left to the concrete subclass. The inflate
 * overloads create the binding for that layout through ViewDataBinding.inflateInternal and cast it
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class SearchHistoryItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Null until setQuery() in a subclass stores a value; this class never writes it.
   */
  public String mQuery;

  public SearchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
  }

  public abstract void setQuery(@Nullable String query);

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchHistoryItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.priletia.app.R.layout.search_history_item, root, attachToRoot, component);
  }
}

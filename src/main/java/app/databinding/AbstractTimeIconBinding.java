package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.AppResources;

/**
 * Base for a search history row (search_history_item): the query text and the clock icon. The
 * query is set through setQuery so the title refreshes.
 */
public abstract class AbstractTimeIconBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView timeIcon;

  @Nullable
  protected String mQuery;

  protected AbstractTimeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, AppCompatImageView timeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.timeIcon = timeIcon;
  }

  public abstract void setQuery(@Nullable String query);

  @Nullable
  public String getQuery() {
    return mQuery;
  }

  @NonNull
  public static AbstractTimeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.search_history_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractTimeIconBinding bind(@NonNull View view) {
    return (AbstractTimeIconBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, AppResources.layout.search_history_item);
  }
}

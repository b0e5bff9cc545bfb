/*
 * Holds a filter chip's icon and label plus a public selected flag, and inflates the
 * search_filter_item layout. setSelected is left to the subclass, which turns the flag into colors
 * and visibility.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.R;

public abstract class SearchFilterItemBinding extends ViewDataBinding {
  /**
   * A direct write skips setSelected, so nothing marks the binding dirty or schedules a pass.
   */
  public boolean mSelected;
  // views
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public SearchFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static SearchFilterItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFilterItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_filter_item, root, attachToRoot, bindingComponent);
  }

  public abstract void setSelected(boolean selected);
}

/*
 * Declares the typed holder for the fragment_popup layout, whose only view reference is a
 * RecyclerView. The inflate methods create it from the layout resource, and callers configure the
 * list themselves.
 */
package app.text;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.shared.ui.UiResources;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPopupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The implementation casts slot 0, the layout root, to this type, so _root and recyclerView are
   * the same view.
   */
  public FragmentPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPopupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentPopupBinding) ViewDataBinding.inflateInternal(inflater, UiResources.layout.fragment_popup, root, attachToRoot, component);
  }
}

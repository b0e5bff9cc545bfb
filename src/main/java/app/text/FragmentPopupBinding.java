package app.text;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.shared.ui.UiResources;

import G1.f_2;
import G1.n_2;

/**
 * Base for a popup whose root view is the RecyclerView itself.
 */
public abstract class FragmentPopupBinding extends n_2 {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the same view as the binding root; the Impl passes bindings[0].
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPopupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the component from f_2.d().
    return inflate(inflater, root, attachToRoot, f_2.d());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds only while fragment_popup produces this binding type; any other result throws
    // ClassCastException.
    return (FragmentPopupBinding) n_2.y(inflater, UiResources.layout.fragment_popup, root, attachToRoot, component);
  }
}

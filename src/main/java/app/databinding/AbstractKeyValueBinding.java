package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.ui.view.skeleton.AnimatedSkeletonView;

/**
 * Base for a key and value row: the key text, the value (a skeleton while it loads) and the
 * divider below.
 */
public abstract class AbstractKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView key;

  @NonNull
  public final AnimatedSkeletonView value;

  protected AbstractKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView key, AnimatedSkeletonView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.key = key;
    this.value = value;
  }
}

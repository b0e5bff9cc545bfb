package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an expandable menu row (custom_dialog_menu): the triangle that shows the state and the
 * section that holds the additional items.
 */
public abstract class ExpandableItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llAdditional;

  protected ExpandableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTriangle, LinearLayout llAdditional) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTriangle = ivTriangle;
    this.llAdditional = llAdditional;
  }
}

/*
 * Holds an image view and its LinearLayout container as final fields for a subclass to fill in,
 * with no inflate helpers or variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  public ImageLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
  }
}

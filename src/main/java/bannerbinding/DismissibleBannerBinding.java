package bannerbinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.app.R;

/**
 * Binding of dismissible_banner: the banner's icon, title, description, link and close button. It
 * has no variables; DismissibleBannerView fills the views itself.
 */
public class DismissibleBannerBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.banner_icon, 1);
    viewsWithIds.put(R.id.title_text, 2);
    viewsWithIds.put(R.id.description_text, 3);
    viewsWithIds.put(R.id.link_text, 4);
    viewsWithIds.put(R.id.close_button, 5);
  }

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final ImageView closeButton;

  public long mDirtyFlags = -1;

  public DismissibleBannerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }

  public DismissibleBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.bannerIcon = (ImageView) bindings[1];
    this.titleText = (TextView) bindings[2];
    this.descriptionText = (TextView) bindings[3];
    this.linkText = (TextView) bindings[4];
    this.closeButton = (ImageView) bindings[5];
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static DismissibleBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DismissibleBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dismissible_banner, root, attachToRoot, component);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Holds a position details screen made of a CoordinatorLayout container, a TabLayout and a
 * ViewPager2. inflate takes no parent, so the caller must place the returned root view itself.
 */
package portfolio.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priletia.feature.galbevex.R;

@SuppressWarnings("unchecked")
public abstract class PositionDetailsBinding extends ViewDataBinding {  
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public PositionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PositionDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates to the two-argument form with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PositionDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent means layout parameters declared on the layout's root are not resolved against
    // any parent, and the view is not attached.
    return (PositionDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_position_details, null, false, bindingComponent);
  }
}

/*
 * Abstract binding for a search screen with tabs, holding a container frame, a search field, a
 * back button, a tab layout, a toolbar and a divider, all stored once in the constructor. It
 * declares no variables and no inflate helpers, so a subclass supplies the binding work that
 * ViewDataBinding requires.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.priletia.app.ui.view.CustomGreenToolbar;
import com.priletia.app.ui.view.FocusableEditText;

public abstract class SearchTabsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FocusableEditText searchEditText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomGreenToolbar toolbar;

  @NonNull
  public final View divider;

  /**
   * The views arrive already resolved and are stored in the order of the parameters, with no
   * checks of their own.
   */
  public SearchTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FocusableEditText searchEditText, ImageView backButton,
      TabLayout tabLayout, CustomGreenToolbar toolbar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.searchEditText = searchEditText;
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.divider = divider;
  }
}

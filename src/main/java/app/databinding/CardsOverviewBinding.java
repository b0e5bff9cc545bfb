/*
 * Abstract base binding for the fragment_cards_overview layout. It holds final references to the
 * card list, banner, account header, swipe-refresh container and title, plus the nested skeleton
 * binding. A subclass constructor passes all of these in once. The static inflate overloads go
 * through ViewDataBinding.inflateInternal with that layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priletia.app.accounts.cards.overview.view.accountheader.AccountHeaderView;
import com.priletia.feature.banner.ui.DismissibleBannerView;

public abstract class CardsOverviewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView creditCardList;

  @NonNull
  public final DismissibleBannerView bannerView;

  @NonNull
  public final AccountHeaderView accountHeader;

  /**
   * Not a view: the included header skeleton layout has its own binding, which the subclass
   * registers as a contained binding.
   */
  @NonNull
  public final LoadingSkeletonBinding accountHeaderSkeleton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  public CardsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView creditCardList, DismissibleBannerView bannerView,
      AccountHeaderView accountHeader, LoadingSkeletonBinding accountHeaderSkeleton,
      SwipeRefreshLayout swipeRefreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardList = creditCardList;
    this.bannerView = bannerView;
    this.accountHeader = accountHeader;
    this.accountHeaderSkeleton = accountHeaderSkeleton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @NonNull
  public static CardsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the cast throws ClassCastException if the binding created for the
   * layout is not a CardsOverviewBinding.
   */
  @Deprecated
  @NonNull
  public static CardsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardsOverviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.priletia.app.R.layout.fragment_cards_overview, root, attachToRoot, component);
  }
}

/*
 * Declares the binding for a position overview. It holds title and subtitle texts, three
 * LinearLayouts and six nested KeyValueBinding rows, plus the subTitle, allPositions and position
 * variables. PositionOverviewBindingImpl implements the abstract setters for those variables.
 * There the first, third and fourth rows sit in container and the second, fifth and sixth in
 * summaryContainer. Each row's key and value come from one cell of the position. The static
 * inflate methods build it from R.layout.overview_position; the short form passes the default
 * binding component.
 */
package portfolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletia.feature.galbevex.R;
import com.priletia.shared.investments.model.Position;

public abstract class PositionOverviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout summaryContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleView;

  /**
   * Each detail row is a full nested binding with its own dirty bits; the outer binding pushes
   * key, value and alignment into it and then runs it.
   */
  @NonNull
  public final KeyValueBinding firstDetailRow;

  @NonNull
  public final KeyValueBinding secondDetailRow;

  @NonNull
  public final KeyValueBinding thirdDetailRow;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final KeyValueBinding fourthDetailRow;

  @NonNull
  public final KeyValueBinding fifthDetailRow;

  @NonNull
  public final KeyValueBinding sixthDetailRow;

  /**
   * These three fields hold the last values given to the setters, and executeBindings reads them
   * from here.
   */
  public String subTitle;

  public boolean allPositions;

  public Position position;

  public PositionOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout summaryContainer, TextView titleText,
      TextView subtitleView, KeyValueBinding firstDetailRow, KeyValueBinding secondDetailRow,
      KeyValueBinding thirdDetailRow, LinearLayout footerContainer,
      KeyValueBinding fourthDetailRow, KeyValueBinding fifthDetailRow,
      KeyValueBinding sixthDetailRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.summaryContainer = summaryContainer;
    this.titleText = titleText;
    this.subtitleView = subtitleView;
    this.firstDetailRow = firstDetailRow;
    this.secondDetailRow = secondDetailRow;
    this.thirdDetailRow = thirdDetailRow;
    this.footerContainer = footerContainer;
    this.fourthDetailRow = fourthDetailRow;
    this.fifthDetailRow = fifthDetailRow;
    this.sixthDetailRow = sixthDetailRow;
  }

  public abstract void setSubTitle(String subTitle);

  public abstract void setAllPositions(boolean allPositions);

  public abstract void setPosition(Position position);

  @NonNull
  public static PositionOverviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PositionOverviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<PositionOverviewBinding>inflateInternal(inflater, R.layout.overview_position, root, attachToRoot, component);
  }

}

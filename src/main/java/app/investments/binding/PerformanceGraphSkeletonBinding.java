/*
 * Abstract binding that holds twenty-four final references to the views of the graph's loading
 * skeleton: six blocks, eleven skeleton lines, six dividers and the root ConstraintLayout. It
 * declares no model, no variables and no static factories. A subclass maps the views and passes
 * them to the constructor, which only assigns them. PerformanceGraphBinding keeps one of these for
 * its included skeleton layout.
 */
package app.investments.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.priletia.shared.ui.widget.EmeraldSkeletonView;

public abstract class PerformanceGraphSkeletonBinding extends ViewDataBinding {

  /**
   * Blocks and dividers are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View skeletonBlock1;

  @NonNull
  public final View skeletonBlock2;

  @NonNull
  public final View skeletonBlock3;

  @NonNull
  public final View skeletonBlock4;

  @NonNull
  public final View skeletonBlock5;

  @NonNull
  public final View skeletonBlock6;

  @NonNull
  public final ConstraintLayout skeletonRoot;

  /**
   * All eleven lines share one type, so two swapped constructor arguments would still compile yet
   * reference the wrong views.
   */
  @NonNull
  public final EmeraldSkeletonView skeletonLine1;

  @NonNull
  public final EmeraldSkeletonView skeletonLine2;

  @NonNull
  public final EmeraldSkeletonView skeletonLine3;

  @NonNull
  public final EmeraldSkeletonView skeletonLine4;

  @NonNull
  public final EmeraldSkeletonView skeletonLine5;

  @NonNull
  public final EmeraldSkeletonView skeletonLine6;

  @NonNull
  public final EmeraldSkeletonView skeletonLine7;

  @NonNull
  public final EmeraldSkeletonView skeletonLine8;

  @NonNull
  public final EmeraldSkeletonView skeletonLine9;

  @NonNull
  public final EmeraldSkeletonView skeletonLine10;

  @NonNull
  public final EmeraldSkeletonView skeletonLine11;

  @NonNull
  public final View skeletonDivider1;

  @NonNull
  public final View skeletonDivider2;

  @NonNull
  public final View skeletonDivider3;

  @NonNull
  public final View skeletonDivider4;

  @NonNull
  public final View skeletonDivider5;

  @NonNull
  public final View skeletonDivider6;

  public PerformanceGraphSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View skeletonBlock1, View skeletonBlock2, View skeletonBlock3,
      View skeletonBlock4, View skeletonBlock5, View skeletonBlock6,
      ConstraintLayout skeletonRoot, EmeraldSkeletonView skeletonLine1,
      EmeraldSkeletonView skeletonLine2, EmeraldSkeletonView skeletonLine3,
      EmeraldSkeletonView skeletonLine4, EmeraldSkeletonView skeletonLine5,
      EmeraldSkeletonView skeletonLine6, EmeraldSkeletonView skeletonLine7,
      EmeraldSkeletonView skeletonLine8, EmeraldSkeletonView skeletonLine9,
      EmeraldSkeletonView skeletonLine10, EmeraldSkeletonView skeletonLine11,
      View skeletonDivider1, View skeletonDivider2, View skeletonDivider3, View skeletonDivider4,
      View skeletonDivider5, View skeletonDivider6) {
    // The constructor assigns references without checking them, so the @NonNull markings hold only
    // if the caller passes real views.
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonBlock1 = skeletonBlock1;
    this.skeletonBlock2 = skeletonBlock2;
    this.skeletonBlock3 = skeletonBlock3;
    this.skeletonBlock4 = skeletonBlock4;
    this.skeletonBlock5 = skeletonBlock5;
    this.skeletonBlock6 = skeletonBlock6;
    this.skeletonRoot = skeletonRoot;
    this.skeletonLine1 = skeletonLine1;
    this.skeletonLine2 = skeletonLine2;
    this.skeletonLine3 = skeletonLine3;
    this.skeletonLine4 = skeletonLine4;
    this.skeletonLine5 = skeletonLine5;
    this.skeletonLine6 = skeletonLine6;
    this.skeletonLine7 = skeletonLine7;
    this.skeletonLine8 = skeletonLine8;
    this.skeletonLine9 = skeletonLine9;
    this.skeletonLine10 = skeletonLine10;
    this.skeletonLine11 = skeletonLine11;
    this.skeletonDivider1 = skeletonDivider1;
    this.skeletonDivider2 = skeletonDivider2;
    this.skeletonDivider3 = skeletonDivider3;
    this.skeletonDivider4 = skeletonDivider4;
    this.skeletonDivider5 = skeletonDivider5;
    this.skeletonDivider6 = skeletonDivider6;
  }

}

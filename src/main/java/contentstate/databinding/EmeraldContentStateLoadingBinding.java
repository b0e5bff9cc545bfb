/*
 * Binds the five views of the emerald_content_state_loading layout: a ConstraintLayout content
 * area, a NestedScrollView, a Lottie loader animation, a Guideline and a title text. inflate adds
 * the layout's views straight into the given parent and then calls bind with that parent, so the
 * parent is what rootView holds. bind finds each view by id in a fixed order. It builds the
 * binding only if all five are found; otherwise it throws a NullPointerException with the resource
 * name of the first missing id.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.calrinor.mobi.emerald.theme.R;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class EmeraldContentStateLoadingBinding {
  /**
   * The search root given to bind; via inflate it is the parent container, and no getRoot accessor
   * is provided.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout emeraldContentStateLoadingContent;

  @NonNull
  public final NestedScrollView emeraldContentStateLoadingScrollView;

  @NonNull
  public final LottieAnimationView imgEmeraldContentStateLoaderAnimation;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView txtEmeraldContentStateLoaderTitle;

  public EmeraldContentStateLoadingBinding(@NonNull View rootView,
      @NonNull ConstraintLayout emeraldContentStateLoadingContent,
      @NonNull NestedScrollView emeraldContentStateLoadingScrollView,
      @NonNull LottieAnimationView imgEmeraldContentStateLoaderAnimation,
      @NonNull Guideline middleGuideline, @NonNull TextView txtEmeraldContentStateLoaderTitle) {
    this.rootView = rootView;
    this.emeraldContentStateLoadingContent = emeraldContentStateLoadingContent;
    this.emeraldContentStateLoadingScrollView = emeraldContentStateLoadingScrollView;
    this.imgEmeraldContentStateLoaderAnimation = imgEmeraldContentStateLoaderAnimation;
    this.middleGuideline = middleGuideline;
    this.txtEmeraldContentStateLoaderTitle = txtEmeraldContentStateLoaderTitle;
  }

  @NonNull
  public static EmeraldContentStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent receives the inflated views and is then searched, so a null value is refused up front
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate attaches the layout's views to it, which is what lets
    // bind(parent) find them.
    inflater.inflate(R.layout.emerald_content_state_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static EmeraldContentStateLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before it runs, so a break leaves id naming exactly the view that was
    // not found.
    missingId: {
      id = R.id.emerald_content_state_loading_content;
      ConstraintLayout emeraldContentStateLoadingContent =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emeraldContentStateLoadingContent == null) {
        break missingId;
      }

      id = R.id.emerald_content_state_loading_scroll_view;
      NestedScrollView emeraldContentStateLoadingScrollView =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (emeraldContentStateLoadingScrollView == null) {
        break missingId;
      }

      id = R.id.img_emerald_content_state_loader_animation;
      LottieAnimationView imgEmeraldContentStateLoaderAnimation =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmeraldContentStateLoaderAnimation == null) {
        break missingId;
      }

      // A Guideline is a View, so it is found like any other child and must exist for binding to
      // succeed, although it only positions other views.
      id = R.id.middle_guideline;
      Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.txt_emerald_content_state_loader_title;
      TextView txtEmeraldContentStateLoaderTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmeraldContentStateLoaderTitle == null) {
        break missingId;
      }

      // Parameter order matters: rootView first, then the views in the constructor's order, which
      // is the same order in which they were looked up.
      return new EmeraldContentStateLoadingBinding(rootView, emeraldContentStateLoadingContent,
          emeraldContentStateLoadingScrollView, imgEmeraldContentStateLoaderAnimation,
          middleGuideline, txtEmeraldContentStateLoaderTitle);
    }
    // getResourceName turns id into a readable package:id/entry name, so the message names the
    // layout id that is missing rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

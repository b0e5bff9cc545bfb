/*
 * Binds the views of the emerald_content_state_error layout: an app bar with a toolbar, a scroll
 * view, a content LinearLayout, a Lottie animation, title and subtitle texts, primary and
 * secondary buttons each paired with a Space, and a barrier. inflate places the layout's views
 * directly into the given parent and then calls bind on that parent. bind looks up all twelve
 * views by id in a fixed order. It either returns a binding holding every one, or throws on the
 * first absent id. Callers reach the container through getRoot or the rootView field.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;

import com.calrinor.mobi.emerald.theme.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class EmeraldContentStateErrorBinding {
  /**
   * The view that bind was given and searched; after inflate this is the caller's parent, which
   * also holds the error layout's views.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnEmeraldContentStateErrorPrimary;

  @NonNull
  public final Space btnEmeraldContentStateErrorPrimarySpace;

  @NonNull
  public final NestedScrollView btnEmeraldContentStateErrorScrollView;

  @NonNull
  public final MaterialButton btnEmeraldContentStateErrorSecondary;

  @NonNull
  public final Space btnEmeraldContentStateErrorSecondarySpace;

  @NonNull
  public final AppBarLayout emeraldContentStateAppBar;

  @NonNull
  public final LinearLayout emeraldContentStateErrorContent;

  @NonNull
  public final MaterialToolbar emeraldContentStateToolbar;

  @NonNull
  public final LottieAnimationView imgErrorContentStateErrorAnimation;

  @NonNull
  public final TextView txtEmeraldContentStateErrorSubtitle;

  @NonNull
  public final TextView txtEmeraldContentStateErrorTitle;

  public EmeraldContentStateErrorBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull MaterialButton btnEmeraldContentStateErrorPrimary,
      @NonNull Space btnEmeraldContentStateErrorPrimarySpace,
      @NonNull NestedScrollView btnEmeraldContentStateErrorScrollView,
      @NonNull MaterialButton btnEmeraldContentStateErrorSecondary,
      @NonNull Space btnEmeraldContentStateErrorSecondarySpace,
      @NonNull AppBarLayout emeraldContentStateAppBar,
      @NonNull LinearLayout emeraldContentStateErrorContent,
      @NonNull MaterialToolbar emeraldContentStateToolbar,
      @NonNull LottieAnimationView imgErrorContentStateErrorAnimation,
      @NonNull TextView txtEmeraldContentStateErrorSubtitle,
      @NonNull TextView txtEmeraldContentStateErrorTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnEmeraldContentStateErrorPrimary = btnEmeraldContentStateErrorPrimary;
    this.btnEmeraldContentStateErrorPrimarySpace = btnEmeraldContentStateErrorPrimarySpace;
    this.btnEmeraldContentStateErrorScrollView = btnEmeraldContentStateErrorScrollView;
    this.btnEmeraldContentStateErrorSecondary = btnEmeraldContentStateErrorSecondary;
    this.btnEmeraldContentStateErrorSecondarySpace = btnEmeraldContentStateErrorSecondarySpace;
    this.emeraldContentStateAppBar = emeraldContentStateAppBar;
    this.emeraldContentStateErrorContent = emeraldContentStateErrorContent;
    this.emeraldContentStateToolbar = emeraldContentStateToolbar;
    this.imgErrorContentStateErrorAnimation = imgErrorContentStateErrorAnimation;
    this.txtEmeraldContentStateErrorSubtitle = txtEmeraldContentStateErrorSubtitle;
    this.txtEmeraldContentStateErrorTitle = txtEmeraldContentStateErrorTitle;
  }

  /**
   * Returns the same object as the public rootView field; after inflate that is the parent passed
   * in, not a view created by the layout.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmeraldContentStateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave nothing to inflate into or search, so it fails here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the error views become children of parent
    // and bind(parent) can find them.
    inflater.inflate(R.layout.emerald_content_state_error, parent);
    return bind(parent);
  }

  @NonNull
  public static EmeraldContentStateErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups go in the order below; the first null breaks out with id still set, so later
    // views are never looked up.
    missingId: {
      // The barrier field is filled from the id btn_barrier; renaming that id in the layout
      // requires changing this lookup.
      id = R.id.btn_barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_emerald_content_state_error_primary;
      MaterialButton btnEmeraldContentStateErrorPrimary =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEmeraldContentStateErrorPrimary == null) {
        break missingId;
      }

      id = R.id.btn_emerald_content_state_error_primary_space;
      Space btnEmeraldContentStateErrorPrimarySpace =
          (Space) ViewBindings.findChildViewById(rootView, id);
      if (btnEmeraldContentStateErrorPrimarySpace == null) {
        break missingId;
      }

      // The scroll view is looked up under a btn_-prefixed id. It must match the layout's id
      // exactly, whatever the view's role.
      id = R.id.btn_emerald_content_state_error_scroll_view;
      NestedScrollView btnEmeraldContentStateErrorScrollView =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (btnEmeraldContentStateErrorScrollView == null) {
        break missingId;
      }

      id = R.id.btn_emerald_content_state_error_secondary;
      MaterialButton btnEmeraldContentStateErrorSecondary =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEmeraldContentStateErrorSecondary == null) {
        break missingId;
      }

      id = R.id.btn_emerald_content_state_error_secondary_space;
      Space btnEmeraldContentStateErrorSecondarySpace =
          (Space) ViewBindings.findChildViewById(rootView, id);
      if (btnEmeraldContentStateErrorSecondarySpace == null) {
        break missingId;
      }

      id = R.id.emerald_content_state_app_bar;
      AppBarLayout emeraldContentStateAppBar =
          (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (emeraldContentStateAppBar == null) {
        break missingId;
      }

      id = R.id.emerald_content_state_error_content;
      LinearLayout emeraldContentStateErrorContent =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emeraldContentStateErrorContent == null) {
        break missingId;
      }

      id = R.id.emerald_content_state_toolbar;
      MaterialToolbar emeraldContentStateToolbar =
          (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (emeraldContentStateToolbar == null) {
        break missingId;
      }

      id = R.id.img_error_content_state_error_animation;
      LottieAnimationView imgErrorContentStateErrorAnimation =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (imgErrorContentStateErrorAnimation == null) {
        break missingId;
      }

      id = R.id.txt_emerald_content_state_error_subtitle;
      TextView txtEmeraldContentStateErrorSubtitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmeraldContentStateErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_emerald_content_state_error_title;
      TextView txtEmeraldContentStateErrorTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmeraldContentStateErrorTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters exactly. The two MaterialButtons,
      // the two Spaces and the two TextViews share types, so swapping either pair still compiles
      // but binds each field to the other view.
      return new EmeraldContentStateErrorBinding(rootView, barrier,
          btnEmeraldContentStateErrorPrimary, btnEmeraldContentStateErrorPrimarySpace,
          btnEmeraldContentStateErrorScrollView, btnEmeraldContentStateErrorSecondary,
          btnEmeraldContentStateErrorSecondarySpace, emeraldContentStateAppBar,
          emeraldContentStateErrorContent, emeraldContentStateToolbar,
          imgErrorContentStateErrorAnimation, txtEmeraldContentStateErrorSubtitle,
          txtEmeraldContentStateErrorTitle);
    }
    // Only a break reaches this line; the message carries the resource name of the id that was
    // last assigned, e.g. the subtitle's name if the subtitle alone is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Wraps the banner layout's root and its eight views in one holder. inflate builds the tree
 * detached, optionally adds it to the parent and calls bind. bind looks up each view by id under
 * the root and builds the holder only when every lookup succeeds. The class does not implement
 * ViewBinding, and its constructor and rootView field are public. Callers can therefore build a
 * holder from views they already have, or read the root directly.
 */
package contentstate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.calrinor.mobi.emerald.theme.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the banner layout that EmeraldBannerView inflates into itself. No field is null once bind
 * returns.
 */
public final class BannerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emeraldBannerBody;

  @NonNull
  public final ImageButton emeraldBannerCloseBtn;

  @NonNull
  public final MaterialButton emeraldBannerCtaBtn;

  @NonNull
  public final ImageView emeraldBannerIcon;

  @NonNull
  public final ImageView emeraldBannerIconBackground;

  @NonNull
  public final TextView emeraldBannerReadMore;

  @NonNull
  public final TextView emeraldBannerTitle;

  @NonNull
  public final Group emeraldBannerTruncationGroup;

  /**
   * The constructor does no null checks of its own. The non-null promise on every field holds for
   * holders built by bind, which passes only views it found; a direct caller must keep that
   * promise itself.
   */
  public BannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emeraldBannerBody,
      @NonNull ImageButton emeraldBannerCloseBtn, @NonNull MaterialButton emeraldBannerCtaBtn,
      @NonNull ImageView emeraldBannerIcon, @NonNull ImageView emeraldBannerIconBackground,
      @NonNull TextView emeraldBannerReadMore, @NonNull TextView emeraldBannerTitle,
      @NonNull Group emeraldBannerTruncationGroup) {
    this.rootView = rootView;
    this.emeraldBannerBody = emeraldBannerBody;
    this.emeraldBannerCloseBtn = emeraldBannerCloseBtn;
    this.emeraldBannerCtaBtn = emeraldBannerCtaBtn;
    this.emeraldBannerIcon = emeraldBannerIcon;
    this.emeraldBannerIconBackground = emeraldBannerIconBackground;
    this.emeraldBannerReadMore = emeraldBannerReadMore;
    this.emeraldBannerTitle = emeraldBannerTitle;
    this.emeraldBannerTruncationGroup = emeraldBannerTruncationGroup;
  }

  /**
   * This is a plain getter rather than an override, since the class implements no interface. It
   * returns the same object as the public rootView field.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, supplies the root's layout params. If attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before its lookup, so a break leaves id naming the first missing view
    // in this order. If both the icon and the title are missing, only emerald_banner_icon is
    // reported. The casts narrow the found view to the field's type, so a view of another class
    // with the right id fails with ClassCastException.
    missingId: {
      id = R.id.emerald_banner_body;
      TextView emeraldBannerBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emeraldBannerBody == null) {
        break missingId;
      }

      id = R.id.emerald_banner_close_btn;
      ImageButton emeraldBannerCloseBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (emeraldBannerCloseBtn == null) {
        break missingId;
      }

      id = R.id.emerald_banner_cta_btn;
      MaterialButton emeraldBannerCtaBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (emeraldBannerCtaBtn == null) {
        break missingId;
      }

      id = R.id.emerald_banner_icon;
      ImageView emeraldBannerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emeraldBannerIcon == null) {
        break missingId;
      }

      id = R.id.emerald_banner_icon_background;
      ImageView emeraldBannerIconBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emeraldBannerIconBackground == null) {
        break missingId;
      }

      id = R.id.emerald_banner_read_more;
      TextView emeraldBannerReadMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emeraldBannerReadMore == null) {
        break missingId;
      }

      id = R.id.emerald_banner_title;
      TextView emeraldBannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emeraldBannerTitle == null) {
        break missingId;
      }

      // Group is a ConstraintLayout helper view. It is found by id like the other views and must
      // be present too.
      id = R.id.emerald_banner_truncation_group;
      Group emeraldBannerTruncationGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (emeraldBannerTruncationGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only a ConstraintLayout or a
      // subclass. Any other root throws ClassCastException here, after all eight children were
      // found.
      return new BannerBinding((ConstraintLayout) rootView, emeraldBannerBody, emeraldBannerCloseBtn,
          emeraldBannerCtaBtn, emeraldBannerIcon, emeraldBannerIconBackground, emeraldBannerReadMore,
          emeraldBannerTitle, emeraldBannerTruncationGroup);
    }
    // getResourceName turns the missing id into its full package:type/name form for the message,
    // for example ending in id/emerald_banner_title.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Abstract holder for an error page layout. It keeps six final view references: a LinearLayout
 * container, an icon, header and message texts, a refresh button and the root ConstraintLayout.
 * All six are set once in the constructor, and unlike the other bases here it offers no inflate
 * helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorPage;

  @NonNull
  public final ImageView errorPageIcon;

  @NonNull
  public final Button errorPageRefreshButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView errorPageTextHeader;

  @NonNull
  public final TextView errorPageTextMsg;

  public ErrorPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorPage, ImageView errorPageIcon, Button errorPageRefreshButton,
      ConstraintLayout rootLayout, TextView errorPageTextHeader, TextView errorPageTextMsg) {
    // The base class is set up first. A subclass then reads these fields, for example to clear
    // rootLayout's tag.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorPage = errorPage;
    this.errorPageIcon = errorPageIcon;
    this.errorPageRefreshButton = errorPageRefreshButton;
    this.rootLayout = rootLayout;
    this.errorPageTextHeader = errorPageTextHeader;
    this.errorPageTextMsg = errorPageTextMsg;
  }
}

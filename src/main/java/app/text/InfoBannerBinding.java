/*
 * Declares the typed holder for the info banner layout: an icon, a container and a text view, plus
 * one bindable value, infoText, set through setInfoText. Unlike the other holders here, it
 * declares no inflate methods.
 */
package app.text;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class InfoBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView infoIconView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView infoTextView;

  public String infoText;

  public InfoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView infoIconView, ConstraintLayout containerLayout, TextView infoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoIconView = infoIconView;
    this.containerLayout = containerLayout;
    this.infoTextView = infoTextView;
  }

  public abstract void setInfoText(String infoText);
}

/*
 * Declares typed access to a tablet header layout with an icon, three text views and a root
 * layout, plus primary, secondary and superscript string variables whose setters a subclass
 * implements.
 */
package com.priletia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priletia.shared.ui.widget.TabletImageView;

public abstract class TabletHeaderBinding
  extends ViewDataBinding
{
  @NonNull
  public final TabletImageView headerTabletIcon;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView tvPrimary;
  @NonNull
  public final TextView tvSecondary;
  @NonNull
  public final TextView tvSuperscript;
  /**
   * These hold the last values given to the setters; each is null until set.
   */
  public String mPrimaryText;
  public String mSecondaryText;
  public String mSuperscriptText;
  
  /**
   * The three text views arrive as superscript, secondary, primary, the reverse of their field
   * order, so callers must match this sequence.
   */
  public TabletHeaderBinding(Object paramObject, View paramView, int paramInt, TabletImageView paramTabletImageView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, ConstraintLayout paramConstraintLayout)
  {
    super(paramObject, paramView, paramInt);
    this.headerTabletIcon = paramTabletImageView;
    this.tvSuperscript = paramTextView1;
    this.tvSecondary = paramTextView2;
    this.tvPrimary = paramTextView3;
    this.rootLayout = paramConstraintLayout;
  }
  
  public abstract void setPrimaryText(String paramString);
  
  public abstract void setSecondaryText(String paramString);
  
  public abstract void setSuperscriptText(String paramString);
}

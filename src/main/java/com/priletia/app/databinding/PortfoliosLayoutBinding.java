/*
 * Exposes the portfolios layout's content frame and toolbar as typed fields set once by the
 * constructor; it declares no variables and no inflate helpers, so instances come from a subclass.
 */
package com.priletia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class PortfoliosLayoutBinding
  extends ViewDataBinding
{
  @NonNull
  public final FrameLayout portfoliosFrame;
  @NonNull
  public final MaterialToolbar portfoliosToolbar;
  
  public PortfoliosLayoutBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout, MaterialToolbar paramMaterialToolbar)
  {
    super(paramObject, paramView, paramInt);
    this.portfoliosFrame = paramFrameLayout;
    this.portfoliosToolbar = paramMaterialToolbar;
  }
}

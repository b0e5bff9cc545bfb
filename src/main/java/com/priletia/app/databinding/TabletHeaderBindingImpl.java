/*
 * Implements the tablet header binding: each text setter stores its string, ORs its own dirty bit
 * and requests a rebind, and executeBindings writes only the text views whose bits are set. Bit 1
 * is the superscript, bit 2 the primary and bit 4 the secondary text; bit 8, set by invalidateAll,
 * refreshes all three. The superscript goes through TextViewUtilsKt.setSuperscriptText, while the
 * other two use the standard text adapter.
 */
package com.priletia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priletia.app.AppResources;
import ui.views.TextViewUtilsKt;
import com.priletia.shared.ui.widget.TabletImageView;

public class TabletHeaderBindingImpl
  extends TabletHeaderBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  
  /**
   * Only the icon has a view id; slots 1 to 3 hold the text views found by binding tags, which the
   * constructor clears.
   */
  static
  {
    IncludedLayouts localIncludedLayouts = null;
    sIncludes = localIncludedLayouts;
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(AppResources.id.header_tablet_icon, 4);
  }
  
  public TabletHeaderBindingImpl(DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
  }
  
  public TabletHeaderBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (TabletImageView)paramArrayOfObject[4], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[1], (ConstraintLayout)paramArrayOfObject[0]);
    this.tvSuperscript.setTag(null);
    this.tvSecondary.setTag(null);
    this.tvPrimary.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }

  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // The fields are read after the flags are cleared, so a setter running during this pass either
    // has its value picked up here or leaves a new bit for the next pass.
    String str1 = this.mSuperscriptText;
    String str2 = this.mPrimaryText;
    String str3 = this.mSecondaryText;
    // Each mask pairs one text bit with the full-refresh bit: 0xA primary, 0xC secondary, 0x9
    // superscript. For example, after setPrimaryText alone the flags are 2, only 2 & 0xA is
    // nonzero, and just tvPrimary is written; after invalidateAll they are 8 and all three are
    // written.
    long l1 = 10L & l;
    long i = l & 0xC;
    if ((l & 0x9) != 0L) {
      TextViewUtilsKt.setSuperscriptText(this.tvSuperscript, str1);
    }
    if (i != 0L) {
      TextViewBindingAdapter.setText(this.tvSecondary, str3);
    }
    if (l1 != 0L) {
      TextViewBindingAdapter.setText(this.tvPrimary, str2);
    }
  }
  
  @Override
  public void setPrimaryText(String paramString)
  {
    this.mPrimaryText = paramString;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }
  
  @Override
  public void setSecondaryText(String paramString)
  {
    this.mSecondaryText = paramString;
    synchronized (this)
    {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  
  @Override
  public void setSuperscriptText(String paramString)
  {
    this.mSuperscriptText = paramString;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }
}

/*
 * Binds the results screen layout across twenty slots: the scroll view root in slot 0, a container
 * in slot 1 holding seven included layouts in slots 2 to 8, and eleven views found by id in slots
 * 9 to 19. Each include is registered as a child whose invalidation, pending state, lifecycle
 * owner and binding pass follow this binding. dirtyFlags, guarded by this object's lock, gets one
 * bit per include that changes as a whole, plus 0x80 for a full rebind. Only a full rebind loads
 * string and drawable resources and pushes them into the date header, graph and no-data item;
 * every pass then runs all seven includes.
 */
package feature.results.binding;

import androidx.databinding.DataBindingComponent;

import app.databinding2.BindingIds;
import app.investments.binding.BaseGraphBinding;
import app.investments.binding.SkeletonBinding;
import app.investments.binding.TitleValueBindingBase;
import app.text.CommonNodataItemBinding;
import app.text.ErrorItemBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.shared.investments.ResourceIds;

public class ResultsBindingImpl extends ResultsBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(20);
    // The name, slot and layout arrays are matched by index. investments_date_header goes to slot
    // 2, the skeleton layout fills slots 4 to 6, and layout_performance_graph goes to slot 8.
    sIncludes.setIncludes(1, 
      new String[]{"investments_date_header", "common_nodata_item", "overview_asset_class_skeleton_item", "overview_asset_class_skeleton_item", "overview_asset_class_skeleton_item", "error_item", "layout_performance_graph"}, 
      new int[]{2, 3, 4, 5, 6, 7, 8}, 
      new int[]{ResourceIds.layout.investments_date_header, com.priletia.shared.ui.UiResources.layout.common_nodata_item, ResourceIds.layout.overview_asset_class_skeleton_item,
        ResourceIds.layout.overview_asset_class_skeleton_item, ResourceIds.layout.overview_asset_class_skeleton_item,
        com.priletia.shared.ui.UiResources.layout.error_item, ResourceIds.layout.layout_performance_graph});
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must agree with the casts in the constructor. For example,
    // start_date_before_info at 11 becomes notification, and all_positions_tile at 18 becomes
    // title.
    sViewsWithIds.put(com.priletia.feature.results.ResourceIds.id.title_results, 9);
    sViewsWithIds.put(com.priletia.feature.results.ResourceIds.id.date_icon, 10);
    sViewsWithIds.put(com.priletia.feature.results.ResourceIds.id.start_date_before_info, 11);
    sViewsWithIds.put(com.priletia.feature.results.ResourceIds.id.summary_list, 12);
    sViewsWithIds.put(com.priletia.feature.results.ResourceIds.id.results_skeleton_divider_1, 13);
    sViewsWithIds.put(com.priletia.feature.results.ResourceIds.id.results_skeleton_divider_2, 14);
    sViewsWithIds.put(com.priletia.feature.results.ResourceIds.id.asset_class_title, 15);
    sViewsWithIds.put(com.priletia.feature.results.ResourceIds.id.result_asset_class_title, 16);
    sViewsWithIds.put(com.priletia.feature.results.ResourceIds.id.result_asset_class_info_icon, 17);
    sViewsWithIds.put(com.priletia.feature.results.ResourceIds.id.all_positions_tile, 18);
    sViewsWithIds.put(com.priletia.feature.results.ResourceIds.id.asset_class_list, 19);
  }

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * Each getter looks up its resource through the root's current resources on every call.
   * executeBindings calls them only on a full rebind.
   */
  private String getAssetDataValue0() {
    return getRoot().getResources().getString(com.priletia.core.resources.ResourceIds.string.investments_reset);
  }
  private String getNoDataViewMessage() {
    return getRoot().getResources().getString(com.priletia.core.resources.ResourceIds.string.investments_results_no_data_text);
  }
  private Drawable getNoDataViewIcon() {
    return androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.priletia.core.resources.ResourceIds.drawable.ic_em_folder_empty);
  }
  private String getNoDataViewTitle() {
    return getRoot().getResources().getString(com.priletia.core.resources.ResourceIds.string.generic_no_data_title);
  }

  // Bits 0x1-0x40 mark changes of the included bindings, 0x80 requests a full rebind
  public long dirtyFlags = -1;
  public ResultsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  public ResultsBindingImpl(DataBindingComponent bindingComponent, View root,
                             @NonNull Object[] bindings) {
    // Seven observed fields, ids 0 to 6, one per include. Their order differs from the slot order,
    // as the switch in onFieldChange shows.
    super(bindingComponent, root, 7
        , (com.calrinor.mobi.emerald.widgets.title.EmeraldTitle) bindings[18]
        , (RecyclerView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (TitleValueBindingBase) bindings[2]
        , (ImageView) bindings[10]
        , (BaseGraphBinding) bindings[8]
        , (CommonNodataItemBinding) bindings[3]
        , (ImageView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (LinearLayout) bindings[1]
        , (SkeletonBinding) bindings[4]
        , (SkeletonBinding) bindings[5]
        , (SkeletonBinding) bindings[6]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (ErrorItemBinding) bindings[7]
        , (com.calrinor.mobi.emerald.widgets.notification.EmeraldInlineNotification) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[9]
        );
    // setContainedBinding registers each include so that executeBindingsOn and the pending checks
    // reach it. The plain views in slots 0 and 1 only have their binding tags cleared.
    setContainedBinding(this.dateHeader);
    setContainedBinding(this.performanceGraph);
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    setContainedBinding(this.noDataView);
    this.skeletonContainer.setTag(null);
    setContainedBinding(this.assetClassSkeleton1);
    setContainedBinding(this.assetClassSkeleton2);
    setContainedBinding(this.assetClassSkeleton3);
    setContainedBinding(this.errorItem);
    setRootTag(root);
    // Starts with 0x80 pending, so the first pass loads the resources and initial values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning drops any child bits already set. The full rebind covers them, because every
        // include is invalidated next.
        dirtyFlags = 0x80L;
    }
    // Each include gets its own full invalidation so its expressions are recomputed too.
    dateHeader.invalidateAll();
    noDataView.invalidateAll();
    assetClassSkeleton1.invalidateAll();
    assetClassSkeleton2.invalidateAll();
    assetClassSkeleton3.invalidateAll();
    errorItem.invalidateAll();
    performanceGraph.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The checks stop at the first include with pending work. The order has no other effect on the
    // result.
    if (dateHeader.hasPendingBindings()) {
        return true;
    }
    if (noDataView.hasPendingBindings()) {
        return true;
    }
    if (assetClassSkeleton1.hasPendingBindings()) {
        return true;
    }
    if (assetClassSkeleton2.hasPendingBindings()) {
        return true;
    }
    if (assetClassSkeleton3.hasPendingBindings()) {
        return true;
    }
    if (errorItem.hasPendingBindings()) {
        return true;
    }
    if (performanceGraph.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwards the same owner to each include so their observers follow the same lifecycle as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.dateHeader.setLifecycleOwner(lifecycleOwner);
    this.noDataView.setLifecycleOwner(lifecycleOwner);
    this.assetClassSkeleton1.setLifecycleOwner(lifecycleOwner);
    this.assetClassSkeleton2.setLifecycleOwner(lifecycleOwner);
    this.assetClassSkeleton3.setLifecycleOwner(lifecycleOwner);
    this.errorItem.setLifecycleOwner(lifecycleOwner);
    this.performanceGraph.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The bit for each include is 1 shifted left by its local field id. For example, id 4 (the
    // date header) sets 0x10, and id 2 (the second skeleton) sets 0x4. Every handler counts only
    // BindingIds._all and returns false for any other field id.
    switch (localFieldId) {
      case 0 :
        return onChangeNoData((CommonNodataItemBinding) object, fieldId);
      case 1 :
        return onChangeErrorItem((ErrorItemBinding) object, fieldId);
      case 2 :
        return onChangeAssetClassSkeleton2((SkeletonBinding) object, fieldId);
      case 3 :
        return onChangeAssetClassSkeleton1((SkeletonBinding) object, fieldId);
      case 4 :
        return onChangeDateHeader((TitleValueBindingBase) object, fieldId);
      case 5 :
        return onChangePerformanceGraph((BaseGraphBinding) object, fieldId);
      case 6 :
        return onChangeAssetClassSkeleton3((SkeletonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNoData(CommonNodataItemBinding noData, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeErrorItem(ErrorItemBinding errorItem, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDateHeader(TitleValueBindingBase dateHeader, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePerformanceGraph(BaseGraphBinding performanceGraph, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeAssetClassSkeleton1(SkeletonBinding assetClassSkeleton1,
      int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeAssetClassSkeleton2(SkeletonBinding assetClassSkeleton2,
      int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeAssetClassSkeleton3(SkeletonBinding assetClassSkeleton3,
      int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a change raised during the pass sets a new bit for the
      // next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String assetDataValue0 = null;
    java.lang.String noDataViewMessage = null;
    android.graphics.drawable.Drawable noDataViewIcon = null;
    java.lang.String noDataViewTitle = null;

    // Child bits 0x1 to 0x40 on their own skip both blocks, and such a pass only forwards to the
    // includes below.
    if ((dirtyFlags & 0x80L) != 0) {
        assetDataValue0 = getAssetDataValue0();
        noDataViewMessage = getNoDataViewMessage();
        noDataViewIcon = getNoDataViewIcon();
        noDataViewTitle = getNoDataViewTitle();
    }
    // This uses the same guard as the block above, so the null locals are never pushed into views.
    if ((dirtyFlags & 0x80L) != 0) {
        // The date header's value is the investments_reset string.
        this.dateHeader.setValue(assetDataValue0);
        // The graph is made visible on every full rebind.
        this.performanceGraph.setVisible((Boolean) true);
        this.noDataView.setIcon(noDataViewIcon);
        this.noDataView.setMessage(noDataViewMessage);
        this.noDataView.setTitle(noDataViewTitle);
    }
    // Runs every include on every pass, whatever bits were set.
    executeBindingsOn(dateHeader);
    executeBindingsOn(noDataView);
    executeBindingsOn(assetClassSkeleton1);
    executeBindingsOn(assetClassSkeleton2);
    executeBindingsOn(assetClassSkeleton3);
    executeBindingsOn(errorItem);
    executeBindingsOn(performanceGraph);
  }
}

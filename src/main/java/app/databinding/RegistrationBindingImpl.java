/*
 * Binds five values to the success screen layout and drives an included progress-indicator layout.
 * Each setter stores its value, ORs in its own dirtyFlags bit, notifies observers and requests a
 * rebind. executeBindings snapshots the bits and updates only the views whose mask matches. Bit
 * 0x40 is a full invalidation that matches every mask. The included binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.priletia.app.AppResources;
import com.priletia.app.ui.view.FullPageSpinner;
import com.priletia.app.ui.view.button.PrimaryButton;
import ui.views.ViewVisibilityKt;

public class RegistrationBindingImpl extends SuccessFragmentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots in all. The progress-indicator layout is included under slot 0, the root, and
    // its binding lands in slot 5, which the constructor casts to ProgressBarBaseBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(
        0
        , new String[] {"fragment_regis_progressindicator"}
        , new int[] {5}
        , new int[] {AppResources.layout.fragment_regis_progressindicator});
    // Slots 6 to 10 hold views found by id that have no bindings: the spinner, the animation and
    // three guidelines.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.login_spinner, 6);
    sViewsWithIds.put(AppResources.id.animated_image, 7);
    sViewsWithIds.put(AppResources.id.message_margin_top_guideline, 8);
    sViewsWithIds.put(AppResources.id.message_margin_left_guideline, 9);
    sViewsWithIds.put(AppResources.id.message_margin_right_guideline, 10);
  }

  public RegistrationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public RegistrationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves the slot that onFieldChange handles as localFieldId 0, the
    // included binding.
    super(bindingComponent, root, 1
        , (LottieAnimationView) bindings[7]
        , (PrimaryButton) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (app.databinding.ProgressBarBaseBinding) bindings[5]
        , (FullPageSpinner) bindings[6]
        , (Guideline) bindings[9]
        , (Guideline) bindings[10]
        , (Guideline) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    // These views carry binding expressions and were found through view tags, which are cleared
    // now.
    this.doneButton.setTag(null);
    this.contentLayout.setTag(null);
    // Sets this binding as the container of the included one, so the included binding's rebind
    // requests go through this binding.
    setContainedBinding(includedLayout);
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 appears in every mask tested in executeBindings, so one full pass refreshes all four
      // texts and the progress visibility.
      dirtyFlags = 0x40L;
    }
    // The included layout keeps its own flags, so it must be invalidated separately.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout also counts as pending here.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Dispatches by BR id to one setter each; for example, showProgressBar feeds setSuccess, and
    // buttonText feeds setFooterText. An unknown id returns false. A value of the wrong type
    // throws ClassCastException at the cast.
    boolean variableSet = true;
    if (app.alert.BR.headerText == variableId) {
      setHeaderText((String) variable);
    }
    else if (app.alert.BR.showProgressBar == variableId) {
      setSuccess((Boolean) variable);
    }
    else if (app.alert.BR.buttonText == variableId) {
      setFooterText((String) variable);
    }
    else if (app.alert.BR.message1 == variableId) {
      setDetailText((String) variable);
    }
    else if (app.alert.BR.message2 == variableId) {
      setActionText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutProgress((app.databinding.ProgressBarBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutProgress(app.databinding.ProgressBarBaseBinding LayoutProgress, int fieldId) {
    switch (fieldId) {
      // Only field id 0 is handled. It sets bit 0x1, and returning true tells the caller that a
      // rebind is needed.
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding observes under the same lifecycle.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setFooterText(String footerText) {
    this.mFooterText = footerText;
    synchronized(this) {
      // Footer text owns bit 0x4, which mask 0x44 tests to update the done button.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setHeaderText(String headerText) {
    this.mHeaderText = headerText;
    synchronized(this) {
      // Header text owns bit 0x8, which mask 0x48 tests to update statusText.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public void setDetailText(String detailText) {
    this.mDetailText = detailText;
    synchronized(this) {
      // Detail text owns bit 0x10, which mask 0x50 tests to update titleText.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  public void setActionText(String actionText) {
    this.mActionText = actionText;
    synchronized(this) {
      // Action text owns bit 0x20, which mask 0x60 tests to update messageText.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public void setSuccess(Boolean success) {
    this.mSuccess = success;
    synchronized(this) {
      // Success owns bit 0x2, which mask 0x42 tests to set the progress layout's visibility.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing inside the lock keeps bits set by a setter during this pass for the next pass.
      this.dirtyFlags = 0;
    }
    java.lang.Boolean viewModelSuccess = this.mSuccess;
    java.lang.String footerText = this.mFooterText;
    java.lang.String headerText = this.mHeaderText;
    java.lang.String detailText = this.mDetailText;
    java.lang.String actionText = this.mActionText;
    boolean success = false;

    // safeUnbox turns a null Boolean into false, so a null success passes false to setVisible.
    if ((dirtyFlags & 0x42L) != 0) {
      success = ViewDataBinding.safeUnbox(viewModelSuccess);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      // The content description is set only on SDK 4 and above, where the view supports it; the
      // text is set either way.
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        this.doneButton.setContentDescription(footerText);
      }
      TextViewBindingAdapter.setText(this.doneButton, footerText);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      ViewVisibilityKt.setVisible(this.includedLayout.getRoot(), success);
    }
    // Example: after setDetailText alone the flags are 0x10. 0x10 & 0x50 is nonzero, while 0x10 &
    // 0x48, 0x44, 0x42 and 0x60 are all 0, so only titleText changes.
    if ((dirtyFlags & 0x50L) != 0) {
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        this.titleText.setContentDescription(detailText);
      }
      TextViewBindingAdapter.setText(this.titleText, detailText);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        this.messageText.setContentDescription(actionText);
      }
      TextViewBindingAdapter.setText(this.messageText, actionText);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        this.statusText.setContentDescription(headerText);
      }
      TextViewBindingAdapter.setText(this.statusText, headerText);
    }
    // Runs the included layout's pending bindings in this pass, whatever the flags were.
    ViewDataBinding.executeBindingsOn(this.includedLayout);
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}

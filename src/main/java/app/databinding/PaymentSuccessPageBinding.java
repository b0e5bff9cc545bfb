/*
 * Binds the payment success layout, which has no variables and no observed fields. The constructor
 * locates nine views, passes eight to PaymentSuccessBaseBinding, keeps the root for itself and
 * marks one pending pass. executeBindings() has nothing to write and only clears the flag, after
 * which hasPendingBindings() reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.priletia.app.R;

public class PaymentSuccessPageBinding extends PaymentSuccessBaseBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every non-root view is found by id; the header view at slot 1 becomes the base class's
   * container field.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.payment_success_header, 1);
    sViewsWithIds.put(R.id.payment_success_title, 2);
    sViewsWithIds.put(R.id.payment_success_animated_image, 3);
    sViewsWithIds.put(R.id.payment_success_message_big, 4);
    sViewsWithIds.put(R.id.payment_success_message_small, 5);
    sViewsWithIds.put(R.id.beneficiary_page_submit_button_divider, 6);
    sViewsWithIds.put(R.id.payment_success_button_one, 7);
    sViewsWithIds.put(R.id.payment_success_button_two, 8);
  }

  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout mboundView0;

  public PaymentSuccessPageBinding(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root at 0 and the eight ids above at 1 to 8.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public PaymentSuccessPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order must follow the parent constructor, not slot order: divider 6, animation
    // 3, buttons 7 and 8, container 1, messages 4 and 5, title 2.
    super(bindingComponent, root, 0
        , (View) bindings[6]
        , (LottieAnimationView) bindings[3]
        , (MaterialButton) bindings[7]
        , (MaterialButton) bindings[8]
        , (ConstraintLayout) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Resets the flags to 0x1 so one pending pass exists, then calls requestRebind().
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}

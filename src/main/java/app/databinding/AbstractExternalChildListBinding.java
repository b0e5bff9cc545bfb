/*
 * Holds a creditor group's title view, its creditor list and root, plus the title text as a
 * bindable value. getText reads mText. setText is abstract, so what a new title does to titleText
 * depends on the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.AppResources;

/**
 * Base for a group of external creditors (payment_external_creditor_grouped_layout): the group
 * title and the list of its creditors.
 */
public abstract class AbstractExternalChildListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stays null until a subclass stores a value, so getText returns null before the first setText.
   */
  @Bindable
  protected String mText;

  protected AbstractExternalChildListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, RecyclerView recyclerView,
      ConstraintLayout rootLayout) {
    // Unlike the alpha index binding, this class extends ViewDataBinding directly and keeps all
    // its view fields itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static AbstractExternalChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the grouped creditor layout with the default binding component. attachToRoot set to
    // true adds it to root at once.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.payment_external_creditor_grouped_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractExternalChildListBinding bind(@NonNull View view) {
    // The cast expects the view to come from payment_external_creditor_grouped_layout.
    return (AbstractExternalChildListBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, AppResources.layout.payment_external_creditor_grouped_layout);
  }
}

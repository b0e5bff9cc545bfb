/*
 * Holds the title text view of the view_card_state layout and a cardState variable whose abstract
 * setter a subclass implements. inflate uses the default binding component and passes the parent
 * and attachToRoot through, so the view is either added to root at once or only sized by its
 * layout parameters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cards.status.CardStatusModel;

import com.priletia.app.AppResources;

public abstract class ViewCardStateBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView titleText;

  public CardStatusModel cardState;

  public ViewCardStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setCardState(CardStatusModel cardState);

  @NonNull
  public static ViewCardStateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCardStateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ViewCardStateBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_card_state, root, attachToRoot, component);
  }
}

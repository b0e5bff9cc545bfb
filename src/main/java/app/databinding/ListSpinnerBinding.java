/*
 * Holds four views of a layout (a RecyclerView, an action button, a Spinner and a ConstraintLayout
 * root) as final fields set once by a subclass constructor. It declares no variables and no
 * inflate or bind factory.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priletia.app.ui.view.Spinner;

public abstract class ListSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ConstraintLayout root;

  public ListSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Button actionButton, Spinner spinner, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.spinner = spinner;
    this.root = root;
  }
}

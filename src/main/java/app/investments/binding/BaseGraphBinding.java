/*
 * Abstract data-binding base for a layout holding a performance graph and a label; it keeps both
 * views and the visible value, and subclasses must mark that value dirty in setVisible.
 */
package app.investments.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priletia.shared.investments.ui.performancegraph.view.PerformanceGraphComponentView;

public abstract class BaseGraphBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final PerformanceGraphComponentView graph;

  @NonNull
  public final TextView label;

  /**
   * A null value is bound as false.
   */
  public Boolean visible;

  public BaseGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PerformanceGraphComponentView graph, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graph = graph;
    this.label = label;
  }

  public abstract void setVisible(Boolean visible);
}

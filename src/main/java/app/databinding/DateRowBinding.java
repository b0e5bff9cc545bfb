/*
 * Shows one LocalDate, formatted into a text view inside a row container. setDate, or setVariable
 * with the date id, stores the date, sets bit 0x1 in dirtyFlags under the instance lock and
 * schedules a rebind. executeBindings takes and clears the flags, then writes the text through
 * setFormattedDate when bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import java.time.LocalDate;

import ui.views.TextViewUtilsKt;

public class DateRowBinding extends AccountOperationDateBinding {
  public static final IncludedLayouts INCLUDES = null;

  public static final SparseIntArray VIEWS_WITH_IDS = null;
  @NonNull
  public final android.widget.LinearLayout container;
  @NonNull
  public final android.widget.TextView dateText;

  // 0x1: date changed, 0x2: everything invalidated
  public long dirtyFlags = -1L;

  public DateRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the container at index 0 and the date text at index 1. No includes or id-only
    // views exist, so both tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
  }

  public DateRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observable local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
    );
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.dateText = (android.widget.TextView) bindings[1];
    this.dateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setDate(LocalDate date) {
    this.mDate = date;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (app.alert.BR.date == variableId) {
      // Throws ClassCastException if the value given for the date id is not a LocalDate.
      setDate((LocalDate) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LocalDate date = this.mDate;

    // 0x3 covers a date change and a full invalidate. The constructor's invalidateAll sets 0x2, so
    // the first pass formats the date even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewUtilsKt.setFormattedDate(this.dateText, date);
    }
  }
}

/*
 * Binds a position overview and drives six nested key/value row bindings. The setters mark
 * position (0x40), subTitle (0x80) or allPositions (0x100); 0x200 is full refresh, and bits 0x1 to
 * 0x20 record that a nested row reported a change. executeBindings puts the instrument name in the
 * title and shows the subtitle only when it is not blank. It reads a text and a value for each row
 * from the position's two-index cells and right-aligns two rows on full refresh. Finally it
 * executes every nested row so that row changes made here reach their views in the same pass.
 */
package portfolio.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.BindingIds;
import com.priletia.shared.investments.model.Position;
import ui.views.ViewVisibilityKt;

public class PositionOverviewBindingImpl extends PositionOverviewBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Include table for 11 mapped views: index 3 (container) embeds the detail layouts at 5, 6 and
    // 7, and index 4 (summaryContainer) embeds those at 8, 9 and 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(3, new String[] {"overview_position_detail","overview_position_detail","overview_position_detail"}, new int[] {5,6,7}, new int[] {com.priletia.feature.galbevex.R.layout.overview_position_detail,com.priletia.feature.galbevex.R.layout.overview_position_detail,com.priletia.feature.galbevex.R.layout.overview_position_detail});
    sIncludes.setIncludes(4, new String[] {"overview_position_detail","overview_position_detail","overview_position_detail"}, new int[] {8,9,10}, new int[] {com.priletia.feature.galbevex.R.layout.overview_position_detail,com.priletia.feature.galbevex.R.layout.overview_position_detail,com.priletia.feature.galbevex.R.layout.overview_position_detail});
    sViewsWithIds = null;
  }

  public long mDirtyFlags = -1L;

  public PositionOverviewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 views are 0 footerContainer, 1 title, 2 subtitle, 3 container and 4 summaryContainer;
    // 5 to 10 are the rows in the order fourth, first, third, sixth, second, fifth.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public PositionOverviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 6 gives one slot per nested row, matching the six cases in
    // onFieldChange.
    super(bindingComponent, root, 6
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (KeyValueBinding) bindings[6]
        , (KeyValueBinding) bindings[9]
        , (KeyValueBinding) bindings[7]
        , (LinearLayout) bindings[0]
        , (KeyValueBinding) bindings[5]
        , (KeyValueBinding) bindings[10]
        , (KeyValueBinding) bindings[8]
        );
    this.container.setTag(null);
    this.summaryContainer.setTag(null);
    this.titleText.setTag(null);
    this.subtitleView.setTag(null);
    // Links each row to this binding as its container; the rows are then run through
    // executeBindingsOn at the end of executeBindings.
    setContainedBinding(this.firstDetailRow);
    setContainedBinding(this.secondDetailRow);
    setContainedBinding(this.thirdDetailRow);
    this.footerContainer.setTag(null);
    setContainedBinding(this.fourthDetailRow);
    setContainedBinding(this.fifthDetailRow);
    setContainedBinding(this.sixthDetailRow);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full refresh also invalidates every row, so each one rewrites its key, value and gravity
      // on the next pass.
      mDirtyFlags = 0x200L;
    }
    this.fourthDetailRow.invalidateAll();
    this.firstDetailRow.invalidateAll();
    this.thirdDetailRow.invalidateAll();
    this.sixthDetailRow.invalidateAll();
    this.secondDetailRow.invalidateAll();
    this.fifthDetailRow.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any row counts as pending here, because this binding's executeBindings is
    // what runs the rows.
    if (fourthDetailRow.hasPendingBindings()) {
        return true;
    }
    if (firstDetailRow.hasPendingBindings()) {
        return true;
    }
    if (thirdDetailRow.hasPendingBindings()) {
        return true;
    }
    if (sixthDetailRow.hasPendingBindings()) {
        return true;
    }
    if (secondDetailRow.hasPendingBindings()) {
        return true;
    }
    if (fifthDetailRow.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (BindingIds.subTitle == variableId) {
        setSubTitle((String) variable);
      }
      else if (BindingIds.allPositions == variableId) {
        // The (boolean) cast unboxes, so a null or non-Boolean allPositions value throws here.
        setAllPositions((boolean) variable);
      }
      else if (BindingIds.position == variableId) {
        setPosition((Position) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setSubTitle(String SubTitle) {
    this.subTitle = SubTitle;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BindingIds.subTitle);
    super.requestRebind();
  }
  @Override
  public void setAllPositions(boolean AllPositions) {
    this.allPositions = AllPositions;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BindingIds.allPositions);
    super.requestRebind();
  }
  @Override
  public void setPosition(Position Position) {
    this.position = Position;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingIds.position);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 5 map to the first through sixth rows. A handler sets its bit only for a
    // whole-binding change (BindingIds._all); any other field id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstDetailRow((KeyValueBinding) object, fieldId);
      case 1 :
        return onChangeSecondDetailRow((KeyValueBinding) object, fieldId);
      case 2 :
        return onChangeThirdDetailRow((KeyValueBinding) object, fieldId);
      case 3 :
        return onChangeFourthDetailRow((KeyValueBinding) object, fieldId);
      case 4 :
        return onChangeFifthDetailRow((KeyValueBinding) object, fieldId);
      case 5 :
        return onChangeSixthDetailRow((KeyValueBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeFirstDetailRow(KeyValueBinding FirstDetailRow, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSecondDetailRow(KeyValueBinding SecondDetailRow, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeThirdDetailRow(KeyValueBinding ThirdDetailRow, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeFourthDetailRow(KeyValueBinding FourthDetailRow, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeFifthDetailRow(KeyValueBinding FifthDetailRow, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSixthDetailRow(KeyValueBinding SixthDetailRow, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Take and clear the bits under the setters' lock, so a setter running during this pass is
      // kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Position position = this.position;
    String subTitle = this.subTitle;
    boolean allPositions = this.allPositions;
    String positionInstrNameText = null;
    String allPositionsPositionCellTextVConst0VConst0 = null;
    String allPositionsPositionCellTextVConst0VConst1 = null;
    String allPositionsPositionCellTextVConst0VConst2 = null;
    String allPositionsPositionCellTextVConst1VConst0 = null;
    String allPositionsPositionCellTextVConst1VConst1 = null;
    String allPositionsPositionCellTextVConst1VConst2 = null;
    String allPositionsPositionCellValueVConst0VConst0 = null;
    String allPositionsPositionCellValueVConst0VConst1 = null;
    String allPositionsPositionCellValueVConst0VConst2 = null;
    String allPositionsPositionCellValueVConst1VConst0 = null;
    String allPositionsPositionCellValueVConst1VConst1 = null;
    String allPositionsPositionCellValueVConst1VConst2 = null;

    // 0x340 is position, allPositions or full refresh; every cell call takes allPositions, so a
    // change to either re-reads all twelve strings.
    if ((dirtyFlags & 0x340L) != 0) {
        // The instrument name depends only on the position, so a change of allPositions alone
        // (0x100) skips it; the title write below uses the same 0x240 mask.
        if ((dirtyFlags & 0x240L) != 0 && position != null) {
            positionInstrNameText = position.getInstrNameText();
        }

        // With a null position all twelve cell strings stay null, so every row key and value is
        // bound to null.
        if (position != null) {
            allPositionsPositionCellTextVConst0VConst2 = position.getCellText(0, 2, getRoot().getContext(), allPositions);
            allPositionsPositionCellTextVConst0VConst0 = position.getCellText(0, 0, getRoot().getContext(), allPositions);
            allPositionsPositionCellTextVConst0VConst1 = position.getCellText(0, 1, getRoot().getContext(), allPositions);
            allPositionsPositionCellTextVConst1VConst2 = position.getCellText(1, 2, getRoot().getContext(), allPositions);
            allPositionsPositionCellValueVConst1VConst0 = position.getCellValue(1, 0, allPositions);
            allPositionsPositionCellValueVConst1VConst1 = position.getCellValue(1, 1, allPositions);
            allPositionsPositionCellValueVConst1VConst2 = position.getCellValue(1, 2, allPositions);
            allPositionsPositionCellTextVConst1VConst1 = position.getCellText(1, 1, getRoot().getContext(), allPositions);
            allPositionsPositionCellValueVConst0VConst1 = position.getCellValue(0, 1, allPositions);
            allPositionsPositionCellValueVConst0VConst0 = position.getCellValue(0, 0, allPositions);
            allPositionsPositionCellTextVConst1VConst0 = position.getCellText(1, 0, getRoot().getContext(), allPositions);
            allPositionsPositionCellValueVConst0VConst2 = position.getCellValue(0, 2, allPositions);
        }
    }
    if ((dirtyFlags & 0x240L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, positionInstrNameText);
    }
    if ((dirtyFlags & 0x280L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleView, subTitle);
        ViewVisibilityKt.setVisibleIfNotBlank(this.subtitleView, subTitle);
    }
    if ((dirtyFlags & 0x340L) != 0) {
        // Row-to-cell map: fourth (0,0), first (0,1) and third (0,2) sit in container, and sixth
        // (1,0), second (1,1) and fifth (1,2) sit in summaryContainer. So the first index matches
        // the container and the second the slot within it.
        this.firstDetailRow.setKey(allPositionsPositionCellTextVConst0VConst1);
        this.firstDetailRow.setValue(allPositionsPositionCellValueVConst0VConst1);
        this.secondDetailRow.setKey(allPositionsPositionCellTextVConst1VConst1);
        this.secondDetailRow.setValue(allPositionsPositionCellValueVConst1VConst1);
        this.thirdDetailRow.setKey(allPositionsPositionCellTextVConst0VConst2);
        this.thirdDetailRow.setValue(allPositionsPositionCellValueVConst0VConst2);
        this.fourthDetailRow.setKey(allPositionsPositionCellTextVConst0VConst0);
        this.fourthDetailRow.setValue(allPositionsPositionCellValueVConst0VConst0);
        this.fifthDetailRow.setKey(allPositionsPositionCellTextVConst1VConst2);
        this.fifthDetailRow.setValue(allPositionsPositionCellValueVConst1VConst2);
        this.sixthDetailRow.setKey(allPositionsPositionCellTextVConst1VConst0);
        this.sixthDetailRow.setValue(allPositionsPositionCellValueVConst1VConst0);
    }
    // alignRight is set only on full refresh, for third and fifth, the (0,2) and (1,2) cells,
    // which go to END. The other four rows keep null, which KeyValueBindingImpl unboxes to false
    // and aligns to START.
    if ((dirtyFlags & 0x200L) != 0) {
        Boolean boxedBooleanTrue = Boolean.TRUE;

        this.thirdDetailRow.setAlignRight(boxedBooleanTrue);
        this.fifthDetailRow.setAlignRight(boxedBooleanTrue);
    }
    // Rows run after their variables are set above; running them earlier would leave the new keys,
    // values and alignment pending until a later pass.
    executeBindingsOn(fourthDetailRow);
    executeBindingsOn(firstDetailRow);
    executeBindingsOn(thirdDetailRow);
    executeBindingsOn(sixthDetailRow);
    executeBindingsOn(secondDetailRow);
    executeBindingsOn(fifthDetailRow);
  }
}

/*
 * A checkable label built on LinearLayout. A click toggles its checked flag, and it shows a state
 * icon and spoken feedback. The constructor inflates the children under a themed context and
 * applies the XML attributes. It then sets padding, the background, the foreground and a click
 * listener. setChecked is the single path that changes the flag: it refreshes the drawable state
 * so state_checked is merged in, animates the icon and announces the matching description. Saving
 * and restoring bundle the view's own state and its children's states into one
 * EmeraldCustomViewSavedState, because the dispatch overrides stop the children from being frozen
 * or thawed on their own.
 */
package com.calrinor.mobi.emerald.widgets.checkable

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.annotation.StringRes
import app.ui.enableLayoutTransitions
import app.ui.requireEmeraldTheme
import app.ui.resolveAttributeData
import app.ui.restoreChildStates
import app.ui.saveChildStates
import app.ui.setVisibilityAnimated
import app.ui.withTheme
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R.attr
import com.calrinor.mobi.emerald.theme.R.dimen
import com.calrinor.mobi.emerald.theme.R.drawable
import com.calrinor.mobi.emerald.theme.R.style
import com.calrinor.mobi.emerald.theme.R.styleable
import androidx.core.content.ContextCompat as ContextDrawables
import contentstate.databinding.CheckableLabelBinding
import kotlin.jvm.JvmOverloads

public class EmeraldCheckableLabel @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr), Checkable {

  /**
   * Description to be spoken to the user when the view is toggled from
   * an unchecked CheckableLabel to a checked CheckableLabel.
   */
  public var checkedDescription: CharSequence? = null

  /**
   * Description to be spoken to the user when the view is toggled from
   * a checked CheckableLabel to an unchecked CheckableLabel.
   */
  public var uncheckedDescription: CharSequence? = null

  private val binding: CheckableLabelBinding

  private var checked: Boolean = false

  init {
    // Only the inflated children and the background see the label theme overlay. The styled
    // attributes below are still read from the plain constructor context.
    val themedContext = context.requireEmeraldTheme().withTheme(style.ThemeOverlay_Emerald_CheckableLabel)
    binding = CheckableLabelBinding.inflate(
      LayoutInflater.from(themedContext),
      this,
    )

    // The typed array is recycled as soon as it has been read. Attributes missing from the XML
    // leave the defaults in place, because getString returns null for them.
    context.obtainStyledAttributes(attrs, styleable.EmeraldCheckableLabel).let { a ->
      applyAttributes(a)
      a.recycle()
    }

    resources.getDimensionPixelSize(dimen.space_2).let { padding ->
      setPadding(padding, padding, padding, padding)
    }
    // The background comes from the emeraldBackground attribute of the overlaid theme, so a theme
    // can change it without touching this class.
    setBackground(themedContext.theme.getDrawable(themedContext.theme.resolveAttributeData(attr.emeraldBackground, false)))

    gravity = Gravity.CENTER_VERTICAL
    enableLayoutTransitions(false)

    // A later setOnClickListener call by a caller replaces this listener, and clicks then no
    // longer toggle the label.
    setOnClickListener { onClickToggle(this) }
    minimumHeight = resources.getDimensionPixelSize(dimen.space_7)

    // The focus border is drawn as a foreground, above the children.
    foreground = ContextDrawables.getDrawable(context, drawable.focus_border)
  }

  /**
   * The display text of the label.
   *
   * @return text currently set as display text
   */
  public fun getText(): CharSequence {
    return binding.text.text
  }

  /**
   * The display text of the label.
   */
  public fun setText(value: CharSequence) {
    binding.text.text = value
  }

  /**
   * The display text of the label.
   */
  public fun setText(@StringRes textResId: Int) {
    binding.text.setText(textResId)
  }

  private fun applyAttributes(a: TypedArray) {
    a.getString(styleable.EmeraldCheckableLabel_text)?.let(::setText)

    a.getString(styleable.EmeraldCheckableLabel_checkedDescription)?.let { description ->
      checkedDescription = description
    }
    a.getString(styleable.EmeraldCheckableLabel_uncheckedDescription)?.let { description ->
      uncheckedDescription = description
    }
  }

  /**
   * Restores only this view itself; the child states are restored in [onRestoreInstanceState].
   */
  override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
    dispatchThawSelfOnly(container)
  }

  /**
   * Saves only this view itself; the child states are saved in [onSaveInstanceState].
   */
  override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
    dispatchFreezeSelfOnly(container)
  }

  override fun isChecked(): Boolean {
    return checked
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // One extra slot is reserved so that mergeDrawableStates has room to append state_checked
    // after the inherited states.
    val drawableState = super.onCreateDrawableState(extraSpace + 1)
    if (isChecked) {
      mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
    }
    return drawableState
  }

  /**
   * Labels the click action with the description of the state a click leads to.
   */
  override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
    super.onInitializeAccessibilityNodeInfo(info)
    // The click action is relabelled only when both descriptions are non-empty. With "On" and
    // "Off" set, a checked label's click action reads "Off", because it names the state the click
    // leads to.
    if (!checkedDescription.isNullOrEmpty() && !uncheckedDescription.isNullOrEmpty()) {
      info.addAction(AccessibilityAction(
        AccessibilityAction.ACTION_CLICK.id,
        if (isChecked) uncheckedDescription else checkedDescription,
      ))
    }
  }

  /**
   * Any state that is not an EmeraldCustomViewSavedState is handed to the superclass unchanged,
   * and no child states are restored.
   */
  override fun onRestoreInstanceState(state: Parcelable?) {
    when (state) {
      is EmeraldCustomViewSavedState -> {
        super.onRestoreInstanceState(state.superState)
        state.childStates?.let(this::restoreChildStates)
      }
      else -> super.onRestoreInstanceState(state)
    }
  }

  /**
   * Child states are stored in the returned object because dispatchSaveInstanceState keeps the
   * framework from saving the children separately.
   */
  override fun onSaveInstanceState(): Parcelable {
    return EmeraldCustomViewSavedState(super.onSaveInstanceState())
      .also { state -> state.childStates = saveChildStates() }
  }

  override fun setChecked(checked: Boolean) {
    // The early return skips the drawable refresh, the icon animation and the announcement when
    // the value does not change.
    if (this.checked == checked) {
      return
    }

    this.checked = checked
    refreshDrawableState()

    with(binding.emeraldCheckableLabelIcon) {
      // The icon's visibility follows the new checked value, so it appears on check and goes away
      // on uncheck.
      setVisibilityAnimated(true) { checked }
    }

    // The announcement speaks the description of the new state, not of the previous one.
    announceForAccessibility(if (checked) checkedDescription else uncheckedDescription)
  }

  public fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
  }

  /**
   * Toggling goes through setChecked, so the drawable state, the icon and the announcement all
   * update the same way they do on a direct call.
   */
  override fun toggle() {
    this.setChecked(!isChecked)
  }

  public interface OnCheckedChangeListener

  private fun onClickToggle(view: EmeraldCheckableLabel) {
    view.toggle()
  }
}

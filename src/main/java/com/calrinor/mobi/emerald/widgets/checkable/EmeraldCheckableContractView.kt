package com.calrinor.mobi.emerald.widgets.checkable

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.enableLayoutTransitions
import app.ui.requireEmeraldTheme
import app.ui.restoreChildStates
import app.ui.saveChildStates
import app.ui.showIf
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R.dimen
import com.calrinor.mobi.emerald.theme.R.drawable
import com.calrinor.mobi.emerald.theme.R.styleable
import contentstate.databinding.CheckableContractViewBinding
import kotlin.jvm.JvmOverloads

/**
 * Checkable view with an icon, a title and a subtitle that toggles
 * between checked and unchecked when clicked.
 */
public class EmeraldCheckableContractView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

  private val binding: CheckableContractViewBinding

  private var checked: Boolean = false

  init {
    binding = CheckableContractViewBinding.inflate(
      LayoutInflater.from(context.requireEmeraldTheme()),
      this
    )

    val a = context.obtainStyledAttributes(attrs, styleable.EmeraldCheckableContractView)
    applyAttributes(a)
    // Recycled only after every attribute has been read; the TypedArray must not be used
    // afterwards.
    a.recycle()

    val defaultPadding = resources.getDimensionPixelSize(dimen.space_2)
    // Runs after the superclass constructor, so any padding given in XML is replaced by space_2 on
    // all sides.
    setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
    setBackgroundResource(drawable.emerald_selectable_item_bgr)
    enableLayoutTransitions(false)

    setOnClickListener { onClickToggle(this) }
    minimumHeight = resources.getDimensionPixelSize(dimen.space_7)
  }

  /**
   * @return the drawable currently set in the icon view
   */
  public fun getIcon(): Drawable? {
    return binding.image.drawable
  }

  /**
   * @return the subtitle of this item
   */
  public fun getSubtitle(): CharSequence {
    return binding.subtitle.text
  }

  /**
   * @return the title of this item
   */
  public fun getTitle(): CharSequence {
    return binding.title.text
  }

  /**
   * Sets the icon drawable of this item.
   *
   * @see android.widget.ImageView.setImageDrawable
   */
  public fun setIcon(value: Drawable?) {
    binding.image.setImageDrawable(value)
  }

  /**
   * Sets the icon of this item from a drawable resource.
   *
   * @see android.widget.ImageView.setImageResource
   */
  public fun setIcon(@DrawableRes drawableResId: Int) {
    binding.image.setImageResource(drawableResId)
  }

  /**
   * Sets the subtitle; the subtitle view is only shown when the text is not empty.
   */
  public fun setSubtitle(value: CharSequence): Unit = with(binding.subtitle) {
    setText(value)
    showIf { hasText(value) }
  }

  /**
   * Sets the subtitle from a string resource; the subtitle view is only shown when the text is not empty.
   */
  public fun setSubtitle(@StringRes textResId: Int): Unit = with(binding.subtitle) {
    setText(textResId)
    // Resolves the resource so that an empty string hides the subtitle, just as empty text does.
    showIf { hasTextResource(textResId) }
  }

  /**
   * Sets the title of this item.
   */
  public fun setTitle(value: CharSequence) {
    binding.title.text = value
  }

  /**
   * Sets the title of this item from a string resource.
   */
  public fun setTitle(@StringRes textResId: Int) {
    binding.title.setText(textResId)
  }

  private fun applyAttributes(a: TypedArray) {
    a.getString(styleable.EmeraldCheckableContractView_title)?.let(::setTitle)
    // Applied only when the attribute is set; otherwise the subtitle view keeps the visibility it
    // was inflated with.
    a.getString(styleable.EmeraldCheckableContractView_subtitle)?.let(::setSubtitle)

    a.getDrawable(styleable.EmeraldCheckableContractView_icon)?.let(::setIcon)
  }

  /**
   * Restores only this view itself; the child states are restored in [onRestoreInstanceState].
   */
  override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
    // Restores only this view's own state, not the children's. Each instance inflates the same
    // layout, so its children share ids with the children of other instances. Their states come
    // back from the saved state in onRestoreInstanceState instead.
    dispatchThawSelfOnly(container)
  }

  /**
   * Saves only this view itself; the child states are saved in [onSaveInstanceState].
   */
  override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
    // Saves only this view's own state, so child states cannot collide by id in the shared
    // container. They are stored inside this view's saved state by onSaveInstanceState.
    dispatchFreezeSelfOnly(container)
  }

  override fun isChecked(): Boolean {
    return checked
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // Reserves one extra slot for state_checked. Without the + 1, mergeDrawableStates would write
    // past the space the superclass allocated.
    val drawableState = super.onCreateDrawableState(extraSpace + 1)
    if (isChecked) {
      mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
    }
    return drawableState
  }

  override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
    super.onInitializeAccessibilityNodeInfo(info)
    info.isCheckable = true
    // Exposes the checked value so accessibility services can read the toggle state.
    info.isChecked = isChecked
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    when (state) {
      is EmeraldCustomViewSavedState -> {
        super.onRestoreInstanceState(state.superState)
        // Saved states without child states leave the children as they are.
        state.childStates?.let(this::restoreChildStates)
      }
      else -> super.onRestoreInstanceState(state)
    }
  }

  override fun onSaveInstanceState(): Parcelable {
    return EmeraldCustomViewSavedState(super.onSaveInstanceState())
      .also { state -> state.childStates = saveChildStates() }
  }

  override fun setChecked(checked: Boolean) {
    // Returning early on an unchanged value skips the drawable refresh and the checkbox update
    // when nothing changed.
    if (this.checked == checked) {
      return
    }

    this.checked = checked
    // Rebuilds the drawable state through onCreateDrawableState, so the background reflects the
    // new checked value.
    refreshDrawableState()

    with(binding.checkbox) {
      setChecked(checked)
    }
  }

  public fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
  }

  override fun toggle() {
    this.setChecked(!isChecked)
  }

  private fun EmeraldCheckableContractView.hasText(value: CharSequence): Boolean {
    return value.isNotEmpty()
  }

  private fun TextView.hasTextResource(@StringRes value: Int): Boolean {
    return context.getString(value).isNotEmpty()
  }

  public interface OnCheckedChangeListener

  private fun onClickToggle(view: EmeraldCheckableContractView) {
    view.toggle()
  }
}

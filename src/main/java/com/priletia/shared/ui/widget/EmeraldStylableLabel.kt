/*
 * Shows a title and a value side by side. At construction it reads XML attributes into a Model,
 * inflates the layout, installs an accessibility delegate, then pushes the Model through the
 * public setters. Style setters keep the current text colors and record the new style in the
 * Model. The value is exposed to accessibility in the form that formatSignedCurrency produces.
 */
package com.priletia.shared.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.text.EmeraldStylableLayoutBinding
import app.ui.dialog.MoneyFormatter.formatSignedCurrency
import app.ui.withEmeraldTheme
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import com.priletia.shared.ui.R as UiResources

/**
 * Stylable text pair component
 */
class EmeraldStylableLabel @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = ThemeResources.style.Widget_Emerald_Label,
): ConstraintLayout(context, attrs) {

  private val binding: EmeraldStylableLayoutBinding

  /**
   * Returns an empty string when the view's text is null.
   */
  var title: CharSequence
    get() = binding.titleView.text ?: ""
    set(value) {
      binding.titleView.text = value
      binding.titleView.contentDescription = value
    }

  /**
   * The getter reads the recorded style, falling back to TextAppearance_Emerald_Body when none was
   * stored.
   */
  @get:StyleRes
  @setparam:StyleRes
  var titleStyle: Int
    get() = model.titleStyle ?: ThemeResources.style.TextAppearance_Emerald_Body
    set(value) {
      // Colors are saved and restored because a text appearance that defines a color would
      // otherwise replace them.
      val textColors = binding.titleView.textColors

      binding.titleView.setTextAppearance(value)
      binding.titleView.setTextColor(textColors)
      model = model.copy(titleStyle = value)
    }

  var value: CharSequence
    get() = binding.valueView.text ?: ""
    set(value) {
      binding.valueView.text = value
      // Accessibility reads the output of formatSignedCurrency instead of the raw text.
      binding.valueView.contentDescription = formatSignedCurrency(value.toString())
    }

  @get:StyleRes
  @setparam:StyleRes
  var valueStyle: Int
    get() = model.valueStyle ?: ThemeResources.style.TextAppearance_Emerald_Body
    set(value) {
      val textColors = binding.valueView.textColors

      binding.valueView.setTextAppearance(value)
      binding.valueView.setTextColor(textColors)
      model = model.copy(valueStyle = value)
    }

  /**
   * Holds the XML-read title and value, plus the current styles. The title and value setters do
   * not update it.
   */
  private var model: Model

  init {
    // defStyle is used as the default style resource with no default style attribute; it is not
    // passed to the ConstraintLayout superclass.
    val attributes = context.theme.obtainStyledAttributes(attrs, UiResources.styleable.EmeraldStylableLabel, 0, defStyle)
    // readModel recycles the TypedArray, so attributes must not be used after this.
    model = attributes.readModel()

    val layoutInflater = LayoutInflater.from(context).withEmeraldTheme()
    binding = EmeraldStylableLayoutBinding.inflate(layoutInflater, this, true)
    // The combined label is set before super runs. A title "Balance" with value "-10" gives
    // "Balance " followed by formatSignedCurrency("-10").
    binding.rootLayout.setAccessibilityDelegate(object : AccessibilityDelegate() {
      override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        info.setText("${binding.titleView.text} ${formatSignedCurrency(binding.valueView.text.toString())}")
        super.onInitializeAccessibilityNodeInfo(host, info)
      }
    })
    // Must follow inflation because the setters write to binding views. Null title or value fields
    // are skipped, which keeps the layout's own text; styles are never null here, so both are
    // always applied.
    bindModel(model)
  }

  private fun bindModel(model: Model) {
    model.title?.let { this.title = it }
    model.titleStyle?.let { this.titleStyle = it }
    model.value?.let { this.value = it }
    model.valueStyle?.let { this.valueStyle = it }
  }

  /**
   * A missing title or value becomes null, and a missing style falls back to
   * TextAppearance_Emerald_Body.
   */
  private fun TypedArray.readModel(): Model = Model(
    title = getString(UiResources.styleable.EmeraldStylableLabel_title),
    titleStyle = getResourceId(UiResources.styleable.EmeraldStylableLabel_titleStyle, ThemeResources.style.TextAppearance_Emerald_Body),
    value = getString(UiResources.styleable.EmeraldStylableLabel_value),
    valueStyle = getResourceId(UiResources.styleable.EmeraldStylableLabel_valueStyle, ThemeResources.style.TextAppearance_Emerald_Body),
  ).also { recycle() }

  private data class Model(
    val title: CharSequence?,
    @StyleRes val titleStyle: Int?,
    val value: CharSequence?,
    @StyleRes val valueStyle: Int?,
  )
}

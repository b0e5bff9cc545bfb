package com.priletia.shared.sdm.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import notification.ExpandableChipDetailBinding

/**
 * The SDM message chip: collapsed it shows the message as a chip; a tap expands it to the header
 * and detail text, and the close icon collapses it again. chipState reports each change.
 */
class ExpandableChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class ChipState { HIDDEN, COLLAPSED, EXPANDED }

    private val binding = ExpandableChipDetailBinding.inflate(LayoutInflater.from(context), this, true)

    private val _chipState = MutableLiveData(ChipState.HIDDEN)
    val chipState: LiveData<ChipState> = _chipState

    private var expandCollapseListener: (() -> Unit)? = null

    init {
        binding.titleChipTextView.setOnClickListener { setState(ChipState.EXPANDED) }
        binding.closeIcon.setOnClickListener { setState(ChipState.COLLAPSED) }
        visibility = View.GONE
    }

    fun setOnChipExpandCollapseListener(listener: () -> Unit) {
        expandCollapseListener = listener
    }

    /** Shows the message collapsed; type is the SDM type the header names. */
    fun setMessage(description: String, type: String) {
        binding.titleChipTextView.text = description
        binding.headerTextView.text = type
        binding.detailInfoTextView.text = description
        visibility = View.VISIBLE
        setState(ChipState.COLLAPSED)
    }

    fun hide() {
        visibility = View.GONE
        _chipState.value = ChipState.HIDDEN
    }

    private fun setState(state: ChipState) {
        val expanded = state == ChipState.EXPANDED
        binding.expandedInfoView.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.titleChipTextView.visibility = if (expanded) View.GONE else View.VISIBLE
        val changed = _chipState.value != state
        _chipState.value = state
        if (changed) expandCollapseListener?.invoke()
    }
}

package com.priletia.shared.sdm.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.priletia.core.resources.R
import notification.ExpandableChipDetailBinding
import state.FieldState

/**
 * The service message chip (SDM): collapsed it shows the message's first line as a chip; tapped it
 * opens the whole message, which its close icon folds again. Each change of state is published in
 * chipState and reported to the expand/collapse listener.
 */
class ExpandableChipView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    enum class ChipState { HIDDEN, COLLAPSED, EXPANDED }

    private val binding = ExpandableChipDetailBinding.inflate(LayoutInflater.from(context), this, true)
    private val mutableChipState = MutableLiveData<ChipState?>(ChipState.HIDDEN)
    val chipState: LiveData<ChipState?> get() = mutableChipState
    private var onExpandCollapse: (() -> Unit)? = null

    init {
        visibility = GONE
        binding.titleChipTextView.setOnClickListener { setExpanded(true) }
        binding.closeIcon.setOnClickListener { setExpanded(false) }
    }

    fun setOnChipExpandCollapseListener(listener: () -> Unit) {
        onExpandCollapse = listener
    }

    /**
     * Shows the message collapsed; its type (information, warning, success, error) colours the chip.
     */
    fun setMessage(description: String, type: String) {
        binding.headerTextView.setText(R.string.sdm_title)
        binding.titleChipTextView.text = description
        binding.detailInfoTextView.text = description
        binding.titleChipTextView.setTextColor(ContextCompat.getColor(context, typeColor(type)))
        visibility = VISIBLE
        setExpanded(false)
    }

    fun hide() {
        visibility = GONE
        mutableChipState.value = ChipState.HIDDEN
    }

    private fun setExpanded(expanded: Boolean) {
        binding.expandedInfoView.visibility = if (expanded) VISIBLE else GONE
        binding.titleChipTextView.visibility = if (expanded) GONE else VISIBLE
        mutableChipState.value = if (expanded) ChipState.EXPANDED else ChipState.COLLAPSED
        onExpandCollapse?.invoke()
    }

    private fun typeColor(type: String): Int = when (type) {
        FieldState.WARNING.value -> R.color.warning_400
        FieldState.SUCCESS.value -> R.color.positive_400
        FieldState.ERROR.value -> R.color.negative_400
        else -> R.color.info_400
    }
}

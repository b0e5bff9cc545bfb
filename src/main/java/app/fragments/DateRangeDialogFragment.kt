/*
 * Shows a bottom-sheet dialog for editing a start and end date, then hands the result to a
 * callback supplied by the caller. The initial range, the callback and an optional positive-button
 * label arrive through arguments that newInstance sets. DateRangeViewModel holds the range being
 * edited. onViewCreated seeds it from the arguments, each date picker writes its choice back
 * through updateDateRange, and a collector tied to the view lifecycle redraws both date labels
 * when the state changes. The apply button passes the latest state to the callback.
 */
package app.fragments

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.focus.toEpochMillis
import app.ui.focus.withArguments
import com.calrinor.mobi.emerald.theme.R
import app.investments.binding.DateChangeDialogBinding
import com.priletia.shared.investments.ui.daterangedialog.DateRange
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import numbers.formatDate
import viewbinding.viewBinding
import java.time.LocalDate
import com.priletia.core.resources.R as CoreR

class DateRangeDialogFragment : HiltFragment() {

    /**
     * Inflated lazily from layoutInflater through the viewBinding delegate; onViewCreated hands
     * its root to setContent.
     */
    private val binding by viewBinding {
        DateChangeDialogBinding.inflate(layoutInflater)
    }

    private val viewModel: DateRangeViewModel by viewModels()

    /**
     * Read from the arguments once, on first access. NONE skips synchronization, which holds only
     * while main-thread callbacks are the sole readers. If the entry is missing, the cast of null
     * to DateRange throws.
     */
    private val dateRange: DateRange by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().get(DATE_RANGE_ID) as DateRange
    }

    /**
     * Read back from the arguments, which is why DateRangeApply extends Serializable.
     */
    private val dateRangeApply: DateRangeApply by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().get(DATE_RANGE_APPLY_ID) as DateRangeApply
    }

    /**
     * Null when newInstance got no label; in that case the pickers keep their stock positive
     * button.
     */
    private val positiveButtonText: String? by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().get(ARG_POSITIVE_BUTTON_TEXT) as String?
    }

    override fun getTheme(): Int = R.style.Theme_Emerald_DayNight_Dialog_BottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection runs only while the view is at least STARTED and restarts after each stop. A
        // StateFlow gives its current value to each new collector, so the labels are redrawn on
        // every restart.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dateRangeFlow.collectLatest(::onDateRangeChanged)
            }
        }

        view.findViewById<ImageButton>(R.id.btn_emerald_bottom_sheet_dialog_collapse).apply {
            contentDescription = getString(CoreR.string.core_close_button_acc)
        }
        collapseButton.setOnClickListener(::onCloseClicked)

        binding.apply {
            dialog?.setTitle(CoreR.string.postbox_date_range)

            startDate.setOnClickListener(::onStartDateClicked)
            startDate.findViewById<TextView>(R.id.text).apply {
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }

            endDate.setOnClickListener(::onEndDateClicked)
            endDate.findViewById<TextView>(R.id.text).apply {
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }

            changeDateApply.setOnClickListener(::onApplyClicked)
        }

        // Replaces the state with the range from the arguments each time the view is created,
        // whatever the ViewModel held before.
        viewModel.updateDateRange {
            currentDateRange(dateRange)
        }

        setContent(binding.root)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onStartDateClicked(view: View) {
        // Reads the latest state, so the picker opens on the start date as currently edited.
        val startDate = viewModel.dateRangeFlow.value.startDate

        // DatePickerDialog counts months from zero and LocalDate from one. A current month of 1
        // (January) is passed in as 0, and a picked month 0 is turned back into 1 by
        // withStartDate.
        val datePicker = DatePickerDialog(requireContext(), { picker, year, month, day ->
            viewModel.updateDateRange {
                withStartDate(year, month, day, this)
            }
        }, startDate.year, startDate.monthValue - 1, startDate.dayOfMonth)

        datePicker.datePicker.maxDate = LocalDate.now().toEpochMillis()
        positiveButtonText?.let {
            // Replaces the positive button's listener, so the chosen date is read here from the
            // picker's fields instead of through the date-set callback.
            datePicker.setButton(DialogInterface.BUTTON_POSITIVE, it) { dialog, which ->
                viewModel.updateDateRange {
                    withDialogStartDate(datePicker, this)
                }
            }
        }
        datePicker.show()
    }

    private fun onEndDateClicked(view: View) {
        val startDate = viewModel.dateRangeFlow.value.startDate
        val endDate = viewModel.dateRangeFlow.value.endDate

        // The end date can be picked between the start date and today
        val datePicker = DatePickerDialog(requireContext(), { picker, year, month, day ->
            viewModel.updateDateRange {
                withEndDate(year, month, day, this)
            }
        }, endDate.year, endDate.monthValue - 1, endDate.dayOfMonth)

        // Bounds the end between the current start date and today, so the end cannot be set before
        // the start.
        datePicker.datePicker.minDate = startDate.toEpochMillis()
        datePicker.datePicker.maxDate = LocalDate.now().toEpochMillis()
        positiveButtonText?.let {
            datePicker.setButton(DialogInterface.BUTTON_POSITIVE, it) { dialog, which ->
                viewModel.updateDateRange {
                    withDialogEndDate(datePicker, this)
                }
            }
        }
        datePicker.show()
    }

    private fun onApplyClicked(view: View) {
        // Hands over the state as it stands now, including edits from either picker.
        dateRangeApply(viewModel.dateRangeFlow.value)
        dismiss()
    }

    private fun withStartDate(year: Int, month: Int, day: Int, dateRange: DateRange): DateRange {
        // month arrives zero-based from the picker, hence the +1; LocalDate.of throws on an
        // out-of-range value.
        val date = LocalDate.of(year, month + 1, day)
        return dateRange.copy(startDate = date)
    }

    private fun withEndDate(year: Int, month: Int, day: Int, dateRange: DateRange): DateRange {
        val date = LocalDate.of(year, month + 1, day)
        return dateRange.copy(endDate = date)
    }

    /**
     * Used by the custom positive button; reads year, month and day directly from the picker
     * widget.
     */
    private fun withDialogStartDate(datePicker: DatePickerDialog, dateRange: DateRange): DateRange {
        val date =
            LocalDate.of(datePicker.datePicker.year, datePicker.datePicker.month + 1, datePicker.datePicker.dayOfMonth)
        return dateRange.copy(startDate = date)
    }

    private fun withDialogEndDate(datePicker: DatePickerDialog, dateRange: DateRange): DateRange {
        val date =
            LocalDate.of(datePicker.datePicker.year, datePicker.datePicker.month + 1, datePicker.datePicker.dayOfMonth)
        return dateRange.copy(endDate = date)
    }

    /**
     * Ignores its receiver and returns the range from the arguments, so the update lambda in
     * onViewCreated swaps in the initial range.
     */
    private fun DateRange.currentDateRange(dateRange: DateRange): DateRange {
        return this@DateRangeDialogFragment.dateRange
    }

    /**
     * Called by the lifecycle collector for each new state; the local copy reads the binding
     * delegate once for both labels.
     */
    private fun onDateRangeChanged(range: DateRange) {
        val binding = binding

        binding.apply {
            startDate.text = formatDate(range.startDate, 2)
            endDate.text = formatDate(range.endDate, 2)
        }
    }

    companion object {
        private const val ARG_POSITIVE_BUTTON_TEXT = "ARG_POSITIVE_BUTTON_TEXT"

        private const val DATE_RANGE_ID = "date_range_id"
        private const val DATE_RANGE_APPLY_ID = "date_range_apply_id"

        /**
         * Puts all three values into the arguments under the companion keys, and the lazy fields
         * read them back from there.
         */
        fun newInstance(
            initialDateRange: DateRange,
            dateRangeApply: DateRangeApply,
            positiveButtonText: String? = null
        ): DateRangeDialogFragment {
            return DateRangeDialogFragment().withArguments(
                DATE_RANGE_ID to initialDateRange,
                DATE_RANGE_APPLY_ID to dateRangeApply,
                ARG_POSITIVE_BUTTON_TEXT to positiveButtonText
            )
        }
    }
}

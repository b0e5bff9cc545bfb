package postbox.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.postbox.DateItemBinding
import app.ui.focus.formatDate
import app.ui.focus.formatDateLocalized
import app.ui.focus.max
import app.ui.focus.min
import app.ui.focus.parseDateToMillis
import com.priletia.postboxfiles.model.PostboxFilterTypes
import dialog.DatePickerDialogFragment
import listener.DateChangeListener
import java.util.Calendar

/**
 *  DateFilterAdapter RecyclerView adapter class to display filter item with date fields,
 *  date values, handling date picker functionality
 *   */
class DateFilterAdapter(private val filterData: ArrayList<PostboxFilterTypes>,
                        private val parentFragmentManager: FragmentManager,
                        selectedFromDate: List<String>,
                        selectedToDate: List<String>
) : RecyclerView.Adapter<DateFilterAdapter.ViewHolder>(),
    DateChangeListener {

    /**
     * Index 0 holds the active date. Each picker update clears the list first, so afterwards it
     * holds exactly one entry.
     */
    private var fromDates: MutableList<String> = selectedFromDate.toMutableList()
    private var toDates: MutableList<String> = selectedToDate.toMutableList()

    //Falls back to the default filter value when no from date is selected
    fun getFromDates(): List<String> {
        if (fromDates.isEmpty()) {
            fromDates.add(formatDate(filterData[0].filterValue))
        }
        return fromDates
    }

    fun getToDates(): List<String> {
        // Entry 0 of filterData is the from field and entry 1 the to field, so the list must have
        // at least two entries.
        if (toDates.isEmpty()) {
            toDates.add(formatDate(filterData[1].filterValue))
        }
        return toDates
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //Get item to display
        var item = filterData[position]

        holder.dateView.text =
            holder.container.context.getText(item.filterHeader)
        // Stored dates are shown only when both lists are non-empty. Otherwise both rows show
        // their defaults, even if one list has a value.
        val date = if (fromDates.isNotEmpty() && toDates.isNotEmpty()) {
            // Only position 0 reads fromDates; every other position reads toDates.
            if (position == 0) {
                (parseDateToMillis(fromDates[0])).formatDateLocalized(
                    holder.container.context
                )
            } else {
                (parseDateToMillis(toDates[0])).formatDateLocalized(
                    holder.container.context
                )
            }
        } else (item.filterValue).formatDateLocalized(
            holder.container.context
        )

        holder.editedDateView.text = date
        holder.container.setOnClickListener {
            onDateFieldClick(position, item, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //create DateFilterItem UI element for each item in the filtered list
        val itemView = DateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemView)
    }

    /**
     * position comes back as 0 for the from field or 1 for the to field, matching the index passed
     * to the picker.
     */
    override fun onDateSelected(dateInMillis: Long, position: Int) {
        updateFromAndToDates(position, dateInMillis)
    }

    private fun updateFromAndToDates(position: Int, date: Long) {
        //Update from or/and to date on date selected from date picker
        //update from date match with selected date
        if (position == 0) {
            //add from date in list
            fromDates.clear()
            fromDates.add(formatDate(date))
            //check if to date exist or not
            val toDate = if (toDates.isEmpty()) {
                // With no to date yet, the to field's default value is used for the comparison.
                filterData[1].filterValue
            } else {
                parseDateToMillis(toDates[0])
            }
            //If from date is bigger then toDate use from date as toDate too
            val newToDate = max(date, toDate)
            toDates.clear()
            toDates.add(formatDate(newToDate))
            // Both rows are passed to o because one pick can change both dates.
            notifyItemChanged(0)
            notifyItemChanged(1)
        }

        if (position == 1) {
            //add to date in list
            toDates.clear()
            toDates.add(formatDate(date))
            //check if from date exist or not
            val fromDate = if (fromDates.isEmpty()) {
                filterData[0].filterValue
            } else {
                parseDateToMillis(fromDates[0])
            }
            //If toDate is smaller then from Date use to date as from date too
            val newFromDate = min(fromDate, date)
            fromDates.clear()
            fromDates.add(formatDate(newFromDate))
            notifyItemChanged(0)
            notifyItemChanged(1)
        }
    }

    override fun getItemCount(): Int {
        return filterData.size
    }

    private fun onDateFieldClick(index: Int, item: PostboxFilterTypes, v: View) {
        //Display Date Picker
        val datePicker = if (fromDates.isNotEmpty() && toDates.isNotEmpty()) {
            val date = if (index == 0) {
                parseDateToMillis(fromDates[0])
            } else {
                parseDateToMillis(toDates[0])
            }
            DatePickerDialogFragment(this, date, index)
        } else {
            DatePickerDialogFragment(this, item.filterValue, index)
        }

        datePicker.show(parentFragmentManager, DatePickerDialogFragment::class.java.simpleName)
    }

    companion object {
        var calendar: Calendar = Calendar.getInstance()
    }

    inner class ViewHolder(val binding: DateItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val dateView = binding.tvDate
        val editedDateView = binding.tvDateEdited
        val container: View = binding.container
    }
}

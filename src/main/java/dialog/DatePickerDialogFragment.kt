package dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import listener.DateChangeListener

/**
 * The platform date picker opened on dateInMillis; the picked day (at the current time of day)
 * goes to the listener together with the position the picker was opened for. Re-created by the
 * fragment manager (rotation, restored process), it has no listener left and closes.
 */
class DatePickerDialogFragment(
    private val listener: DateChangeListener?,
    private val dateInMillis: Long,
    private val position: Int
) : DialogFragment() {

    constructor() : this(null, 0L, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance().apply { timeInMillis = dateInMillis }
        return DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                listener?.onDateSelected(calendar.timeInMillis, position)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }
}

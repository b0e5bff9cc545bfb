/*
 * Shows a list of items in a spinner, using one layout for the closed spinner and another for its
 * drop-down rows, and fills each with the text the caller's function gives for that item.
 */
package app.ui.spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.priletia.shared.investments.R

/**
 * ArrayAdapter gets resource id 0, which is never inflated, because both view methods are
 * overridden to inflate their own layouts.
 */
class ArraySpinnerAdapter<T>(
    context: Context,
    private val items: List<T>,
    private val itemText: (T) -> CharSequence
) : ArrayAdapter<T>(context, 0, items) {

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: android.view.ViewGroup
    ): View {
        return bindItemView(
            position = position,
            convertView = convertView,
            parent = parent,
            layoutId = R.layout.investment_spinner_dropdown_item
        )
    }

    override fun getItem(position: Int): T {
        return items[position]
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: android.view.ViewGroup
    ): View {
        return bindItemView(
            position = position,
            convertView = convertView,
            parent = parent,
            layoutId = R.layout.investment_spinner_dropdown_selected
        )
    }

    private fun bindItemView(
        position: Int,
        convertView: View?,
        parent: android.view.ViewGroup,
        layoutId: Int
    ): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutId, parent, false)
        // If the layout has no view with id text1, no text is set and no exception is thrown.
        view.findViewById<TextView?>(android.R.id.text1)?.text = itemText(getItem(position))
        return view
    }
}

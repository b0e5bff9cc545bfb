/*
 * Lists a map's entries as key/value rows, in the map's iteration order. Each row also gets a
 * spoken description for accessibility services, and values that carry a currency code are voiced
 * through MoneyFormatter.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.recyclerview.widget.RecyclerView
import app.text.ItemKeyValueBinding
import app.ui.dialog.MoneyFormatter

class KeyValueAdapter(
    private val map: Map<String, String>,
    private val singleLine: Boolean = true,
) : RecyclerView.Adapter<KeyValueAdapter.KeyValueHolder>() {
    init {
        // Stable ids come from getItemId, which lets RecyclerView match rows across data set
        // changes.
        setHasStableIds(true)
    }

    /**
     * Builds a new list from the map on every call. A position at or beyond map.size throws.
     */
    private fun getItem(position: Int): Pair<String, String> = map.toList()[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyValueHolder {
        val binding = ItemKeyValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.valueTextView.isSingleLine = singleLine
        return KeyValueHolder(binding)
    }

    override fun onBindViewHolder(holder: KeyValueHolder, position: Int) {
        val (key, value) = getItem(position)
        holder.binding.keyTextView.text = key
        holder.binding.valueTextView.text = value

        // A new delegate is created on each bind and captures this row's key and value, so a
        // recycled holder speaks the data it was last bound to.
        holder.binding.rootLayout.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                // A value with a currency code is spoken in its signed currency form; any other
                // value is read as written.
                val speech = if (MoneyFormatter.run { value.hasCurrencyCode() }) {
                    MoneyFormatter.formatSignedCurrency(value)
                } else {
                    value
                }
                info.text = "$key, $speech"
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        }
    }

    override fun getItemCount(): Int = map.size

    /**
     * The id is the hash of the (key, value) pair, so changing an entry's value gives its row a
     * new id.
     */
    override fun getItemId(position: Int): Long = getItem(position).hashCode().toLong()

    class KeyValueHolder(val binding: ItemKeyValueBinding) : RecyclerView.ViewHolder(binding.root)
}
